/*
 * Shows the mall landing page. Once its view exists, it observes the view model's media LiveData,
 * asks the view model to fetch, and sends each emitted status to a progress indicator, an error
 * toast or text binding. The host activity must implement ProgressDisplay; onAttach stores it, and
 * the loading, success and error branches drive it. On success it binds the first "mallVisible"
 * component's text and subtext into two text views.
 */
package org.app.pipesdukan.ui.main.mall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.DaggerFragment
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status

class MallFragment : DaggerFragment() {

    /**
     * Read only when mallViewModel is first accessed, so it must be set by then.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily, on the first call to observeData.
     */
    private val mallViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MallViewModel::class.java)
    }

    private lateinit var progress:ProgressDisplay

    /**
     * These keep their values across emissions, so a later component with an empty text keeps the
     * earlier text instead of clearing it.
     */
    private var mallLandingPageText: String? = null
    private var mallLandingPageSubText: String? = null

    private fun observeData(){
        // Bound to the view lifecycle, so the observer runs only while the view exists and is
        // removed in onDestroyView; null emissions are ignored.
        mallViewModel.media.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                handleResource(it.status, it.data, it.message)
            }
        })

        // Runs on every onViewCreated, so recreating the view fetches again.
        mallViewModel.fetchMedia()
    }

    private fun handleResource(status: Status, appMediaResponse: AppMediaData?, errorMessage: String?){
        when(status){
            Status.LOADING -> showProgress()
            Status.SUCCESS -> onDataLoaded(appMediaResponse)
            Status.ERROR -> showError(errorMessage)
            else -> {}
        }
    }

    private fun onDataLoaded(appMediaResponse: AppMediaData?){
        progress.hideProgress()
        bindLandingPage(appMediaResponse)
    }

    private fun bindLandingPage(mediaData: AppMediaData?){
        // Example: entries [{component "banner"}, {component "mallVisible", text "Welcome",
        // subText ""}] match the second entry, store "Welcome" and keep the old subtext, so the
        // views update only if an earlier subtext was stored.
        if(mediaData!!.componentsMap != null && mediaData.componentsMap!!.mallVisible != null){
            val components = mediaData.componentsMap!!.mallVisible!!
            for(i in components.indices){
                if(components[i].component.isNullOrEmpty().not()
                        && components[i].component == "mallVisible"){
                    if(components[i].text.isNullOrEmpty().not()){
                        mallLandingPageText = components[i].text
                    }
                    if(components[i].subText.isNullOrEmpty().not()){
                        mallLandingPageSubText = components[i].subText
                    }
                    if(mallLandingPageText.isNullOrEmpty().not()
                            && mallLandingPageSubText.isNullOrEmpty().not()){
                        updateLandingTexts()
                    }
                    // Only the first matching entry is used; later duplicates are skipped.
                    break
                }
            }
        }
    }

    private fun showError(errorMessage: String?){
        progress.hideProgress()
        // A null message shows an empty toast.
        NetworkUtils.showToast(requireContext(), errorMessage?:"")
    }

    private fun updateLandingTexts() {
        // requireView throws without a view; the view-bound observer is the only caller.
        val mallLandingPageTextTv = requireView().findViewById<AppCompatTextView>(ResourceIds.mallLandingPageTextTv)
        mallLandingPageTextTv.text = mallLandingPageText

        val mallLandingPageSubTextTv = requireView().findViewById<AppCompatTextView>(ResourceIds.mallLandingPageSubTextTv)
        mallLandingPageSubTextTv.text = mallLandingPageSubText
    }

    private fun showProgress(){
        progress.showProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mall, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checks the host activity rather than the passed context, and refuses to attach to any
        // host that is not a ProgressDisplay.
        if (activity is ProgressDisplay) {
            progress = activity as ProgressDisplay
        }else{
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

}
