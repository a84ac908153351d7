/*
 * Supplies the activity_main layout and implements each listed fragment interaction interface plus
 * ProgressDisplay, whose two methods show or hide one shared circular progress bar by changing its
 * visibility. The bar exists only after onCreate has set the content view, so both progress
 * methods have to be called after that.
 */
package org.app.pipesdukan.ui.main.onboard

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import dagger.android.support.DaggerAppCompatActivity
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.ui.main.home.HomeFragment
import org.app.pipesdukan.ui.main.onboard.businessDetail.CompanyOrBrandDetailFragment
import org.app.pipesdukan.ui.main.onboard.businessType.SelectBusinessTypeFragment
import org.app.pipesdukan.ui.main.onboard.login.LoginFragment
import org.app.pipesdukan.ui.main.onboard.otp.OTPFragment
import org.app.pipesdukan.ui.main.onboard.register.RegisterMobileFragment

class MainActivity : DaggerAppCompatActivity(),
    HomeFragment.OnFragmentInteractionListener,
    LoginFragment.OnFragmentInteractionListener,
    RegisterMobileFragment.OnFragmentInteractionListener,
    OTPFragment.OnFragmentInteractionListener,
    SelectBusinessTypeFragment.OnFragmentInteractionListener,
    CompanyOrBrandDetailFragment.CompanyOrBrandDetailListener, ProgressDisplay {

    override fun showProgress() {
        // The bar is looked up on each call instead of being cached; before setContentView the
        // lookup finds nothing, and assigning that to the non-null type throws.
        val progressBar: ProgressBar = findViewById(ResourceIds.progress_circular)
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        val progressBar: ProgressBar = findViewById(ResourceIds.progress_circular)
        // GONE, unlike INVISIBLE, also frees the space the bar took in the layout.
        progressBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }


}
