/*
 * Hosts the purchase screen by inflating its layout, and acts as the ProgressDisplay the brand
 * fragment takes in onAttach, switching the progress_circular spinner between visible and gone.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import dagger.android.support.DaggerAppCompatActivity
import org.app.pipesdukan.R
import org.app.pipesdukan.utils.ProgressDisplay

class PurchaseActivity : DaggerAppCompatActivity(), PurchaseBrandFragment.PurchaseBrandListener, ProgressDisplay {

    override fun showProgress() {
        findViewById<ProgressBar>(R.id.progress_circular).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // GONE rather than INVISIBLE frees the spinner's layout space.
        findViewById<ProgressBar>(R.id.progress_circular).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase)
    }
}
