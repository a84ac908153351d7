/*
 * Hosts the estimate screens and supplies the progress spinner that fragments drive through
 * ProgressDisplay. onCreate sets the layout, then fills userEstimate with a blank estimate: zero
 * totals, empty lists, id 0 and the stored user id.
 */
package org.app.pipesdukan.ui.main.home.createEstimate

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.ui.main.home.createEstimate.json.EstimatePrice
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimate

class CreateEstimateActivity : DaggerAppCompatActivity(), CreateEstimate01Fragment.FragmentListener, ProgressDisplay {


    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Public and mutable, so anyone holding the activity can read or change it. It holds defaults
     * only after onCreate.
     */
    var userEstimate = UserEstimate()

    /**
     * Reads preferenceHelper, which DaggerAppCompatActivity injects during super.onCreate, so this
     * must run after that call.
     */
    private fun initDefaultEstimate() {
        userEstimate.estimateName = "New Estimate"
        val estimatePrice = EstimatePrice()
        estimatePrice.totalPrice = 0.00
        estimatePrice.totalQuantity = 0
        estimatePrice.discountPrice = 0.00
        estimatePrice.additionalPrice = 0.00
        estimatePrice.commissionPrice = 0.00
        userEstimate.estimatePrice = estimatePrice
        userEstimate.estimateId = 0
        userEstimate.userId = preferenceHelper.getUserId()
        userEstimate.products = ArrayList()
        userEstimate.taxes = ArrayList()
        userEstimate.discounts = ArrayList()
    }

    override fun showProgress() {
        findViewById<ProgressBar>(R.id.progress_circular).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<ProgressBar>(R.id.progress_circular).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_estimate)
        // Runs after setContentView, so the estimate is ready before any fragment in the layout
        // uses it.
        initDefaultEstimate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and looks up the spinner again to hide it.
        hideProgress()
    }

}
