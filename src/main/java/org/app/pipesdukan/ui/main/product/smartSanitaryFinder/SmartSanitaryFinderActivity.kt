/*
 * Hosts the smart sanitary finder fragments. onCreate only sets the content view, and implementing
 * their listener interfaces satisfies the type checks each fragment makes in onAttach. As their
 * ProgressDisplay, it shows or hides one progress bar by id.
 */
package org.app.pipesdukan.ui.main.product.smartSanitaryFinder

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import dagger.android.support.DaggerAppCompatActivity
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.ui.main.product.productResultByFilter.ProductTypeSearchResultFragment

class SmartSanitaryFinderActivity : DaggerAppCompatActivity(), SmartSanitaryFinderFragment2.OnFragmentInteractionListener,
    SmartSanitaryFinderFragment1.OnFragmentInteractionListener, ProductTypeSearchResultFragment.OnFragmentInteractionListener,
    ProgressDisplay {

    override fun showProgress() {
        // The bar is looked up on every call instead of cached, so this works only after
        // setContentView has run.
        val progressBar = findViewById<ProgressBar>(ResourceIds.progressBar)
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        val progressBar = findViewById<ProgressBar>(ResourceIds.progressBar)
        progressBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sanitary_smart_batter_finder)
    }
}
