/*
 * Sets activity_my_sales_purchase as its content and implements ProgressDisplay, the interface
 * MySalesPurchaseBrandFragment requires of its activity, by showing or hiding the
 * progress_circular view.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import dagger.android.support.DaggerAppCompatActivity
import org.app.pipesdukan.R
import org.app.pipesdukan.utils.ProgressDisplay

class MySalesPurchaseActivity : DaggerAppCompatActivity(),MySalesPurchaseBrandFragment.OnBrandSelectedListener,MySalesPurchaseProductFragment.OnFragmentInteractionListener,ProgressDisplay {
    /**
     * Looks the bar up on each call, so it works only after setContentView has run.
     */
    override fun showProgress() {
        val progressBar = findViewById<ProgressBar>(R.id.progress_circular)
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        val progressBar = findViewById<ProgressBar>(R.id.progress_circular)
        progressBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_sales_purchase)
    }

}
