/*
 * Sets activity_my_sales as its content and implements ProgressDisplay by switching the
 * progress_circular view between visible and gone, so the content must be set before either method
 * runs.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import dagger.android.support.DaggerAppCompatActivity
import org.app.pipesdukan.R
import org.app.pipesdukan.utils.ProgressDisplay

class MySalesActivity : DaggerAppCompatActivity(),MySalesFragment.OnFragmentInteractionListener,MyPurchaseFragment.OnFragmentInteractionListener,ProgressDisplay {
    override fun showProgress() {
        val progressBar = findViewById<ProgressBar>(R.id.progress_circular)
        progressBar.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the spinner also gives up its layout space.
     */
    override fun hideProgress() {
        val progressBar = findViewById<ProgressBar>(R.id.progress_circular)
        progressBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_sales)
    }



}
