/*
 * Shows a bottom sheet dialog holding one inflated layout and no further behaviour. It requires
 * its host context to implement the empty OnFragmentInteractionListener and fails at attach time
 * otherwise.
 */
package org.app.pipesdukan.ui.main.product.productType

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.app.pipesdukan.R

class BottomSheetFilterFragment : BottomSheetDialogFragment() {
    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bottom_sheet_filter, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check runs on every attach. A host without the interface crashes with a
        // RuntimeException naming that context.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    /**
     * Has no methods; only whether the host implements it matters.
     */
    interface OnFragmentInteractionListener {
    }

    companion object
}
