/*
 * Screen for writing a post, inflated from activity_create_post with Dagger injection. It
 * implements ProgressDisplay by toggling progress_circular; GONE also frees the spinner's space in
 * the layout, unlike INVISIBLE.
 */
package org.app.pipesdukan.ui.main.Feed

import android.os.Bundle
import android.view.View
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_create_post.*
import org.app.pipesdukan.R
import org.app.pipesdukan.utils.ProgressDisplay

class CreatePostActivity : DaggerAppCompatActivity(),
    CreatePostFragment.OnFragmentInteractionListener, ProgressDisplay {

    override fun showProgress() {
        progress_circular.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress_circular.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_post)
    }
}
