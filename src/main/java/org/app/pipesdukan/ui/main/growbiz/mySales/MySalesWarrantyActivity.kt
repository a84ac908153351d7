/*
 * Hosts the warranty brand and product fragments and implements ProgressDisplay for them. Both
 * showProgress and hideProgress toggle one circular progress bar in the activity layout.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import dagger.android.support.DaggerAppCompatActivity
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.utils.ProgressDisplay

class MySalesWarrantyActivity : DaggerAppCompatActivity(),
    MySalesWarrantyBrandFragment.Callback, MySalesWarrantyProductFragment.OnFragmentInteractionListener, ProgressDisplay {


    /**
     * The bar is looked up on each call, so it works for any fragment once setContentView has run.
     */
    override fun showProgress() {
        findViewById<ProgressBar>(ResourceIds.progress_circular).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<ProgressBar>(ResourceIds.progress_circular).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_sales_warranty)
    }
}
