/*
 * Plugs the shared endless-scroll listener into the search result fragment. Each time the scroll
 * position calls for more items, only the page number is handed to the fragment's onLoadMore,
 * which loads that page.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.json.EndlessScrollListener

class PaginationScrollListener (
    binding: LinearLayoutManager,
    layoutManager: LinearLayoutManager,
    private val fragment: ProductTypeSearchResultFragment
) :
    EndlessScrollListener(layoutManager) {
    /**
     * The item count and the RecyclerView are not passed on; the fragment decides what to load
     * from the page number alone.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        fragment.onLoadMore(page)
    }
}
