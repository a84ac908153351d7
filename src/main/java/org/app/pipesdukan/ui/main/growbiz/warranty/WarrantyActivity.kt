/*
 * Hosts the warranty screen using the activity_warranty layout and shows or hides a circular
 * progress bar for callers that use it through ProgressDisplay. Both progress methods look up the
 * bar by id on every call instead of keeping a reference to it.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import dagger.android.support.DaggerAppCompatActivity
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.utils.ProgressDisplay

class WarrantyActivity : DaggerAppCompatActivity(),
    ProgressDisplay,
    WarrantyProductFragment.WarrantyActions
{
    override fun showProgress() {
        val spinner = findViewById<ProgressBar>(ResourceIds.progress_circular)
        spinner.visibility = View.VISIBLE
    }

    override fun hideProgress() {

        val spinner = findViewById<ProgressBar>(ResourceIds.progress_circular)
        spinner.visibility = View.GONE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_warranty)


    }
}
