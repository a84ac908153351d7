/*
 * Shows the filtered product results, with the content coming from
 * activity_product_result_by_filter. It serves as the interaction listener for the result fragment
 * and the product details fragment, and acts as their progress display. showProgress and
 * hideProgress only toggle the layout's progressBar, so they work only after setContentView has
 * run in onCreate.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import dagger.android.support.DaggerAppCompatActivity
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.ui.main.home.searchProduct.ProductDetailsFragment

class ProductResultByFilterActivity : DaggerAppCompatActivity(),
    ProductTypeSearchResultFragment.OnFragmentInteractionListener,
    ProgressDisplay, ProductDetailsFragment.FragmentInteractionListener {
    override fun showProgress() {
        // The bar is looked up on every call instead of being cached in a field.
        val progressBar: ProgressBar = findViewById(ResourceIds.progressBar)
        progressBar.visibility = View.VISIBLE
    }

    override  fun hideProgress() {
        val progressBar: ProgressBar = findViewById(ResourceIds.progressBar)
        // GONE also frees the space the bar took up, unlike INVISIBLE.
        progressBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_result_by_filter)
    }

}
