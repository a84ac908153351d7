package org.app.pipesdukan.ui.main.network

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import dagger.android.support.DaggerAppCompatActivity
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.utils.ProgressDisplay

/**
 * Hosts SearchNetworkFragment. Implements ProgressDisplay so the fragment can toggle this
 * activity's progress bar.
 */
class SearchNetworkActivity : DaggerAppCompatActivity(),
        SearchNetworkFragment.OnFragmentInteractionListener,
        ProgressDisplay{

    /**
     * Commits the fragment into the container under the given tag, so it can be found later by
     * that tag.
     */
    private fun showFragment(fragment: Fragment, container: Int, tag: String) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(container, fragment, tag)
        fragmentTransaction.commit()
    }

    private fun addSearchFragment() {
        showFragment(SearchNetworkFragment(), R.id.frame_layout, SearchNetworkFragment::class.java.name)
    }

    /**
     * Interface method
     *
     * Shows progress bar
     */
    override fun showProgress() {
        // The inflated layout must contain ResourceIds.progressBar. If it is missing, setting
        // visibility throws.
        findViewById<ProgressBar>(ResourceIds.progressBar).visibility = View.VISIBLE
    }

    /**
     * Interface method
     *
     * Hides progress bar
     */
    override fun hideProgress() {
        // GONE, unlike INVISIBLE, also frees the bar's layout space.
        findViewById<ProgressBar>(ResourceIds.progressBar).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_network)

        // Runs only on the first onCreate; a restored fragment is kept when savedInstanceState is non-null.
        if (savedInstanceState == null) {
            addSearchFragment()
        }
    }
}
