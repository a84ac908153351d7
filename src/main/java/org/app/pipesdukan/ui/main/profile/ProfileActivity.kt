/*
 * Hosts the profile screens in activity_profile and implements the four fragment listener
 * interfaces so those fragments can attach to it. It shows and hides the shared progress spinner
 * for them through ProgressDisplay.
 */
package org.app.pipesdukan.ui.main.profile

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import dagger.android.support.DaggerAppCompatActivity
import org.app.pipesdukan.R
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.ui.main.profile.businesssProfile.BusinessProfileFragment
import org.app.pipesdukan.ui.main.profile.businesssProfile.EditBusinessProfileFragment
import org.app.pipesdukan.ui.main.profile.userProfile.EditProfileFragment
import org.app.pipesdukan.ui.main.profile.userProfile.ProfileFragment

class ProfileActivity : DaggerAppCompatActivity(), ProfileFragment.OnFragmentInteractionListener,EditProfileFragment.OnFragmentInteractionListener,
    EditBusinessProfileFragment.OnFragmentInteractionListener,BusinessProfileFragment.OnFragmentInteractionListener,ProgressDisplay {
    override fun showProgress() {
        // The bar is looked up on every call, so this works only after setContentView in onCreate.
        // GONE, unlike INVISIBLE, also frees the bar's layout space.
        val progressBar: ProgressBar = findViewById(R.id.progress_circular)
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        val progressBar: ProgressBar = findViewById(R.id.progress_circular)
        progressBar.visibility = View.GONE
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

    }
}
