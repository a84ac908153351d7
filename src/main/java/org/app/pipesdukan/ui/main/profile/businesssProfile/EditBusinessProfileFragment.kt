/*
 * Inflates fragment_edit_business_profile and requires its host to implement
 * OnFragmentInteractionListener. onAttach checks for that interface and stores the host in
 * listener; a host without it makes attachment throw RuntimeException. The other lifecycle
 * overrides call through to super.
 */
package org.app.pipesdukan.ui.main.profile.businesssProfile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.DaggerFragment
import org.app.pipesdukan.R

class EditBusinessProfileFragment : DaggerFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_edit_business_profile, container, false)
    }
    private var listener: OnFragmentInteractionListener? = null

    /**
     * ProfileActivity implements the interface and passes this check. The interface declares no
     * methods, so the stored listener offers no calls.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was created without a Bundle, and the let block is
        // then skipped.
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    interface OnFragmentInteractionListener {
    }
    companion object {
    }
}
