/*
 * Hosts the invoice screen by inflating activity_invoice and implementing ProgressDisplay, so its
 * fragments can show and hide the shared progress_circular spinner.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.os.Bundle
import android.view.View
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_invoice.*
import org.app.pipesdukan.R
import org.app.pipesdukan.utils.ProgressDisplay

class InvoiceActivity : DaggerAppCompatActivity(), ProgressDisplay,
        InvoiceFragment.OnFragmentInteractionListener {

    override fun showProgress() {
        progress_circular.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // GONE rather than INVISIBLE also gives the spinner's space back to the layout.
        progress_circular.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice)
    }
}
