/*
 * Lists product brands for one sanitary type and lets the user pick one. Once the view exists, it
 * labels the screen from the typeName argument and asks its own SmartSanitaryFinderViewModel for
 * brands with an empty string. It then routes each brandsResult emission through handleResource:
 * success draws a three-column grid of BrandAdapter, and an error shows a generic toast. Picking a
 * brand calls back into onText, which navigates to selectSanitaryTypeFragment carrying the name
 * under brandName.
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
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.home.callback.BrandAdapter
import org.app.pipesdukan.ui.main.home.callback.TextListener
import org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderViewModel
import org.app.pipesdukan.ui.model.ProductBrandsResponse

class CarSanitariesFragment : DaggerFragment(), TextListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Created on first use in onViewCreated, after DaggerFragment has injected viewModelFactory
     * during attach. It is scoped to this fragment, so other fragments get their own instance.
     */
    private val smartSanitaryFinderViewModel: SmartSanitaryFinderViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SmartSanitaryFinderViewModel::class.java)
    }

    /**
     * A null status falls to the else branch and is ignored, as is LOADING, since showLoading is
     * empty.
     */
    private fun handleResource(status: Status?, response: ProductBrandsResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showBrands(response)
            Status.ERROR -> showError(message)
            else -> {}
        }
    }

    private var adapter : BrandAdapter? = null
    private fun showBrands(response: ProductBrandsResponse?) {
        // A null response or responses list leaves the screen untouched. Each success replaces the
        // layout manager and builds a fresh adapter.
        response?.responses?.let { items ->
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(requireContext(), 3)
        adapter = BrandAdapter(requireContext(), items)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Registering this fragment on each new adapter is what routes brand taps to onText.
        adapter?.setClickListener(this)
        }
    }

    private fun showError(message: String?) {
        // The message is not shown; every error yields the same string resource.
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
        return inflater.inflate(R.layout.fragment_car_sanitaries,container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument prints as "null  Sanitary" because Kotlin templates render null as
        // text.
        val typeName = arguments?.getString("typeName")
        requireView().findViewById<TextView>(R.id.tv_product_type).text = "$typeName  Sanitary"

        // Loading is requested before observing. LiveData hands a newly active observer its latest
        // value, so the result is not lost.
        smartSanitaryFinderViewModel.loadBrands("")
        smartSanitaryFinderViewModel.brandsResult.observe(viewLifecycleOwner, Observer {
            it?.let { handleResource(it.status, it.data, it.message) }
        })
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

    override fun onText(brandName: String?) {
        val bundle = Bundle()
        bundle.putString("brandName", brandName)
        // Skipped when the view is already gone, so a late tap doesn't navigate.
        view?.let { Navigation.findNavController(it).navigate(R.id.selectSanitaryTypeFragment, bundle) }
    }

    companion object
}
