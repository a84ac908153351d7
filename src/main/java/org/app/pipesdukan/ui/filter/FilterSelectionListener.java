/*
 * Callback contract for passing a chosen FilterValue back to whoever listens.
 */
package org.app.pipesdukan.ui.filter;

import org.app.pipesdukan.ui.model.FilterValue;

public interface FilterSelectionListener {
    /**
     * 当选择过滤器时将调用此方法
     *
     * @param filterValue 显示选定的值
     */
    void onFilterValueSelected(FilterValue filterValue);
}
