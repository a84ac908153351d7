/*
 * Lists product models for the brand picked on the previous screen. It reads brandName from its
 * arguments, shows it as the heading, subscribes to modelsResult on its own
 * SmartSanitaryFinderViewModel, and then requests the models for that brand. Successful results
 * fill a vertical list with SanitaryTypeAdapter, and errors show a generic toast. The host context
 * must implement OnFragmentInteractionListener or attach fails.
 */
package org.app.pipesdukan.ui.main.product.productType

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.refresh.SanitaryTypeAdapter
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderViewModel
import org.app.pipesdukan.ui.model.ProductModelResponse

class SelectSanitaryTypeFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Built lazily on first use in onViewCreated, after injection during attach has set
     * viewModelFactory.
     */
    private val smartSanitaryFinderViewModel: SmartSanitaryFinderViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SmartSanitaryFinderViewModel::class.java)
    }

    /**
     * A null status and LOADING both end without any visible change.
     */
    private fun handleResource(status: Status?, response: ProductModelResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showModels(response)
            Status.ERROR -> showError(message)
            else -> {}
        }
    }

    private fun showModels(response: ProductModelResponse?) {
        // Both the inner response and its productModels must be non-null, otherwise nothing is
        // drawn. The lambda parameter shadows the outer response.
        response?.response?.let { response ->
            response.productModels?.let { items ->
                requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())
                // A new adapter is built on each success, and this fragment registers no click
                // handling on it.
                requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = SanitaryTypeAdapter(requireContext(), items)
            }
        }
    }

    private fun showError(message: String?) {
        // The message argument is not shown; every failure displays the same text.
        NetworkUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
    }

    private fun showLoading() {
    }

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
        return inflater.inflate(R.layout.fragment_select_sanitary_type,container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val brandName = arguments?.getString("brandName")
        // With no argument, the heading reads "null Sanitary".
        requireView().findViewById<TextView>(R.id.tv_brand_name).text = "$brandName Sanitary"

        // Observing first means the emissions triggered by loadModels reach this observer while
        // the view is active.
        smartSanitaryFinderViewModel.modelsResult.observe(viewLifecycleOwner, Observer {
            handleResource(it.status, it.data, it.message)
        })
        // A missing brand name is sent as an empty string.
        smartSanitaryFinderViewModel.loadModels(brandName ?: "")
    }


    interface OnFragmentInteractionListener {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    companion object
}
