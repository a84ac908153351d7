/*
 * Hosts the my-sales screens in its layout and acts as their ProgressDisplay by toggling a single
 * circular progress bar.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import dagger.android.support.DaggerAppCompatActivity
import org.app.pipesdukan.R
import org.app.pipesdukan.utils.ProgressDisplay

class MySalesSalesActivity : DaggerAppCompatActivity(), MySalesSalesBrandFragment.Callbacks,
    ProgressDisplay, MySalesSalesProductFragment.OnFragmentInteractionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_sales_sales)
    }

    override fun showProgress() {
        findViewById<ProgressBar>(R.id.progress_circular).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // GONE, unlike INVISIBLE, also frees the bar's layout space while it is hidden.
        findViewById<ProgressBar>(R.id.progress_circular).visibility = View.GONE
    }
}
