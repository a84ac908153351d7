/*
 * Callback onImeisSelected receives a list of ImeiHistory entries and an int.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import java.util.List;

public interface ImeiSelectionListener {
    void onImeisSelected(List<ImeiHistory> list, int i);
}
