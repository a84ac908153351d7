/*
 * Callback reporting a selected FilterValue.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter;

import org.app.pipesdukan.ui.model.FilterValue;

public interface FilterValueListener {
    void onFilterSelected(FilterValue filterValue);
}
