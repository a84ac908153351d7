/*
 * Shows the signed-in user's profile and links to business profile editing, support and logout.
 * Each onResume asks ProfileViewModel to refresh. Its profileResult LiveData, observed from
 * onViewCreated, sends every Resource through handleState to showLoading, showProfile or
 * showError, and each of these drives the host activity's ProgressDisplay. showProfile stores the
 * user in currentUser, which the two profile buttons later pass to BusinessProfileActivity; until
 * a response arrives those extras are null. onAttach must succeed first, since it sets progress
 * and checks that the host implements both required interfaces.
 */
package org.app.pipesdukan.ui.main.profile.userProfile

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.main.onboard.MainActivity
import org.app.pipesdukan.ui.main.profile.businesssProfile.BusinessProfileActivity
import org.app.pipesdukan.ui.model.User
import org.app.pipesdukan.ui.model.UserProfileResponse
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.json.LetterTileProvider
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import timber.log.Timber

class ProfileFragment : DaggerFragment() {

    /**
     * Built in onViewCreated before the first updateProfileImage call, which reads it; calling
     * updateProfileImage earlier would throw because the property is lateinit.
     */
    private lateinit var tileProvider: LetterTileProvider
    /**
     * The host activity, cast in onAttach; showLoading, showProfile and showError all depend on it
     * being set.
     */
    private lateinit var progress: ProgressDisplay
    /**
     * Null until the first successful profile response, and kept across view recreation because it
     * lives on the fragment rather than the view.
     */
    private var currentUser: User? = null

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory has already been injected when the view model is first used; it is
     * first used in onViewCreated. Scoping to this fragment returns the same instance across
     * configuration changes.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)

    }

    /**
     * A null status, or any status other than the three handled, falls to the empty else branch
     * and changes nothing on screen.
     */
    private fun handleState(status: Status?, response: UserProfileResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                showProfile(response)
            }
            Status.ERROR -> {
                showError(message)


            }
            else -> {
            }
        }

    }

    // Shows the saved picture URL, or a letter tile built from the user's name when there is none.
    private fun updateProfileImage(user: User?) {
        // The URL is written to preferences before the check, so a null or empty value replaces
        // any earlier saved picture.
        preferenceHelper.userPicUrl = user?.userImg
        // Rejects null, empty and the literal text "null" in any case, so "NULL" also falls
        // through to the letter tile.
        if (!preferenceHelper.userPicUrl.isNullOrEmpty() && !preferenceHelper.userPicUrl.equals("null", ignoreCase = true)!!) {


            Glide.with(requireActivity()).load(preferenceHelper.userPicUrl)
                .into(requireView().findViewById<View>(R.id.iv_profile_pic) as CircleImageView)
        } else {
            // The tile is 100dp square, converted to pixels for this device. A null name becomes
            // "" in the second argument only.
            val bitmap = tileProvider.createLetterBitmap(
                user?.name,
                user?.name ?: "",
                AppState.dpToPx(
                    requireContext(),
                    100
                ), AppState.dpToPx(
                    requireContext(),
                    100
                )
            )
            (requireView().findViewById<View>(R.id.iv_profile_pic) as CircleImageView).setImageBitmap(
                bitmap
            )

        }
    }

    private fun showProfile(response: UserProfileResponse?) {
        progress.hideProgress()

        // If the response or its user is null, only the progress is hidden and the previous values
        // stay on screen.
        response?.user?.let { user ->
            currentUser = user
            requireView().findViewById<TextView>(R.id.tv_name).text = user.name
            // StringBuilder appends a null String as the text "null", so city "Pune" with a null
            // country shows "Pune ,  null".
            requireView().findViewById<TextView>(R.id.tv_address)!!.text = StringBuilder().append(user.address?.city).append(" ,  ").append(user.address?.country).toString()
            user.profileStrength?.let {
                it.strengthValue?.let {
                    // The bar gets the toInt value, and the label shows the raw value followed by
                    // " %".
                    requireView().findViewById<ProgressBar>(R.id.progressBar).progress = it.toInt()
                    requireView().findViewById<TextView>(R.id.tv_strength_value).text = "$it %"
                }
            }
            updateProfileImage(user)


        }
    }

    private fun showError(message: String?) {
        progress.hideProgress()
        // The user sees only a generic message. The server message goes to Timber.d and is not shown.
        NetworkUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
        Timber.d(message)
    }

    private fun dialSupport() {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        intent.data = Uri.parse("tel:" + "00000 00000")
        startActivity(intent)

    }

    private fun sendFeedbackEmail() {
        val modelName: String = Build.MODEL
        val deviceName: String = Build.DEVICE
        val androidVersion: String = Build.VERSION.RELEASE
        val sdkVersion: String = Build.VERSION.SDK_INT.toString()
        // A mailto: URI with ACTION_SENDTO limits the chooser to apps that handle email.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.fromParts("mailto", "support@company.example", null)
        val deviceInfo =
                "<b>Device info :-</b>" + "<br>" + "Android SDK version : $sdkVersion" + "<br>" + "Device : $deviceName" + "<br>" + "Device model : $modelName" + "<br>" + "OS version : $androidVersion" + "<br>"
        // Html.fromHtml turns the tags into styled text, so the Build fields appear as bold-headed
        // lines in the body.
        emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                Html.fromHtml(
                        deviceInfo + "<p><b>" + "How can we help you? " + "</b></p>"
                )
        )
        emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Feedback on StoreApp " + "1.0.4"
        )
        startActivity(Intent.createChooser(emailIntent, "Feedback"))
    }


    private fun showContactDialog() {
        // The listeners are attached after setContentView, because findViewById on the dialog
        // needs the inflated layout. The dialog stays open after either action.
        val dialog = Dialog(requireContext())

        dialog.setContentView(R.layout.support_layout)
        dialog.setCancelable(true)
        dialog.show()
        dialog.findViewById<TextView>(R.id.tv_mobile).setOnClickListener {
            dialSupport()

        }
        dialog.findViewById<TextView>(R.id.tv_email).setOnClickListener {
            sendFeedbackEmail()

        }


    }

    private fun showLoading() {
        progress.showProgress()
        Timber.d("-----loading-----")
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from BusinessProfileActivity, so saved edits
        // show up without manual reload.
        profileViewModel.refreshProfile(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Either host check throws at attach time, so a wrong host fails at once rather than
        // later, when progress is first used.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException(
            context.toString()
            + " must implement OnFragmentInteractionListener"
            )

        }
        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException(
                context.toString()
                        + " must implement ProgressDisplay"
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.iv_edit_profile).setOnClickListener {
            val intent = Intent(requireActivity(), BusinessProfileActivity::class.java)
            // The edit button opens the basic profile (isBasicProfile true); the business button
            // below sends false with the same two extras.
            intent.putExtra("userTypeId", currentUser?.userTypeId)
            intent.putExtra("userType", currentUser?.userType)
            intent.putExtra("isBasicProfile", true)
            startActivity(intent)
        }
        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().onBackPressed()


        }
        view.findViewById<ImageView>(R.id.iv_business_profile).setOnClickListener {
            val intent = Intent(requireActivity(), BusinessProfileActivity::class.java)
            intent.putExtra("userTypeId", currentUser?.userTypeId)
            intent.putExtra("userType", currentUser?.userType)
            intent.putExtra("isBasicProfile", false)
            startActivity(intent)
        }

        tileProvider = LetterTileProvider(requireContext(), AppState.dpToPx(
            requireContext(),
            20
        )
        )


        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added once per new view. LiveData then delivers its latest value to the new observer
        // straight away.
        profileViewModel.profileResult.observe(viewLifecycleOwner, Observer {
            handleState(it.status, it.data, it.message)

        })

        // On first creation currentUser is null, so this stores a null picture URL and draws a
        // tile from an empty name. After the view is recreated, it reuses the last loaded user.
        updateProfileImage(currentUser)

        view.findViewById<TextView>(R.id.tv_logout).setOnClickListener {
            // Preferences are cleared before the restart. NEW_TASK with CLEAR_TASK drops the whole
            // back stack, so Back cannot return to the profile.
            preferenceHelper.clear2()
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        view.findViewById<TextView>(R.id.tv_app_version).let {
            it.text = "Version 1.0.4"
        }
        view.findViewById<ImageView>(R.id.iv_help_support).setOnClickListener {
            showContactDialog()

        }
    }

    /**
     * Must be implemented by the activity that hosts this fragment.
     */
    interface OnFragmentInteractionListener

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }
}
