/*
 * Hosts the product search screens and lets them show or hide a shared circular progress bar.
 */
package org.app.pipesdukan.ui.main.home.searchProduct

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import dagger.android.support.DaggerAppCompatActivity

import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.utils.ProgressDisplay

/**
 * Implementing ProductDetailsFragment.FragmentInteractionListener satisfies that fragment's
 * onAttach check. ProgressDisplay lets child screens drive the spinner.
 */
class SearchProductActivity : DaggerAppCompatActivity(), SearchProductFragment.OnFragmentInteractionListener, ProductDetailsFragment.FragmentInteractionListener, ProgressDisplay {
    override fun showProgress() {
        findViewById<ProgressBar>(ResourceIds.progress_circular).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // GONE removes the spinner from the layout, rather than only hiding it.
        findViewById<ProgressBar>(ResourceIds.progress_circular).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any hosted fragments come from this layout, since nothing else is added here.
        setContentView(R.layout.activity_search_product)

    }
}
