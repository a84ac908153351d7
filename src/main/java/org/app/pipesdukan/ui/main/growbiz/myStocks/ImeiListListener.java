/*
 * Callback handed a list of ImeiHistory entries together with an int.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import java.util.List;

public interface ImeiListListener {
    void onImeisLoaded(List<ImeiHistory> list, int i);
}
