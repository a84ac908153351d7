/*
 * Hosts the sales flow by inflating activity_sales and implementing ProgressDisplay;
 * SalesBrandFragment.onAttach casts its activity to that interface and throws if the cast is
 * impossible, so this activity must keep implementing it.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.os.Bundle
import android.view.View
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_sales.*
import org.app.pipesdukan.R
import org.app.pipesdukan.utils.ProgressDisplay

class SalesActivity : DaggerAppCompatActivity(), SalesBrandFragment.SalesBrandCallback, ProgressDisplay,
    SelectProductModelFragment.OnFragmentInteractionListener {


    override fun showProgress() {
        progress_circular.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress_circular.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales)
    }
}
