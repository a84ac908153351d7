package org.app.pipesdukan.ui.filter;

/**
 * Only one abstract method, so a lambda can implement it.
 */
public interface SearchTermListener {
    /**
     * 当搜索条件更改时将调用此方法
     *
     * @param searchTerm 搜索词
     */
    void onSearchTermChanged(String  searchTerm);
}
