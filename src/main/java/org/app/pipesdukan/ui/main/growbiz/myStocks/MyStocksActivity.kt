/*
 * Shows the stocks screen layout and implements ProgressDisplay by toggling the progress_circular
 * bar. It also acts as a MyStocksLandingFragment.RefreshListener without overriding anything for
 * it here.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import dagger.android.support.DaggerAppCompatActivity
import org.app.pipesdukan.R
import org.app.pipesdukan.utils.ProgressDisplay

class MyStocksActivity : DaggerAppCompatActivity(), MyStocksLandingFragment.RefreshListener ,ProgressDisplay {
    /**
     * The view is looked up on every call, so this only works after setContentView in onCreate has
     * run.
     */
    override fun showProgress() {
        findViewById<ProgressBar>(R.id.progress_circular) .visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // GONE, unlike INVISIBLE, also removes the bar's space from the layout.
        findViewById<ProgressBar>(R.id.progress_circular) .visibility= View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_stocks)
    }
}
