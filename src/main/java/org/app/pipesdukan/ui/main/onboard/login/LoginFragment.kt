/*
 * Drives the sign-in screen. Once its view exists, it fetches the FCM token, builds a Google
 * sign-in client and launches the Google sign-in activity straight away. The returned account is
 * exchanged for a Firebase credential. The signed-in user's email, name and photo URL are stored
 * through preferenceHelper, and an empty display name is first asked for in a dialog. Registration
 * then goes through LoginViewModel, whose LOADING, SUCCESS and ERROR states drive the host
 * activity's progress display, the toasts and navigation. After a successful registration, the
 * returned user id and access token are saved and used for a network subscription before moving to
 * business type selection.
 */
package org.app.pipesdukan.ui.main.onboard.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import dagger.android.support.DaggerFragment
import io.fabric.sdk.android.services.network.HttpRequest
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.model.LoginResponse
import org.app.pipesdukan.ui.model.RegisterRequest
import org.app.pipesdukan.ui.model.RegisterResponse
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import timber.log.Timber

/**
 * The host activity must implement both OnFragmentInteractionListener and ProgressDisplay, because
 * onAttach throws a RuntimeException otherwise.
 */
class LoginFragment : DaggerFragment(), GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code passed to startActivityForResult in startGoogleSignIn; onActivityResult ignores
     * results that carry any other code.
     */
    private val RC_SIGN_IN = 7
    /**
     * Reads the Firebase instance id token into fcmToken asynchronously; on failure it logs and
     * leaves fcmToken as it was. Nothing waits for this callback, so a registration sent before it
     * runs carries an empty gcmToken.
     */
    fun fetchFcmToken() {
        val user = FirebaseInstanceId.getInstance()
            user.instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                override fun onComplete(task: Task<InstanceIdResult>) {
                    if (!task.isSuccessful) {
                        Timber.d("getInstanceId failed " + task.exception)
                        return
                    }
                    fcmToken = task?.result?.token

                    Timber.d(fcmToken)
                }

            })

    }

    var fcmToken: String? = null
    private var listener: OnFragmentInteractionListener? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on the first read of loginViewModel, which happens when onViewCreated registers the
     * observers, so viewModelFactory must be assigned by then; reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    private val loginViewModelLazy: Lazy<LoginViewModel> = lazy { ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java) }
    private val loginViewModel: LoginViewModel get() = loginViewModelLazy.value
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Filled from the fragment arguments in onCreate and stays null when no arguments are given.
     */
    private var param1: String? = null

    private var param2: String? = null

    private var googleSignInClient: GoogleSignInClient? = null
    var firebaseAuth: FirebaseAuth? = null
    /**
     * Assigned in onAttach from the host activity; the loading handler shows it and the success
     * and error handlers hide it.
     */
    private lateinit var progress: ProgressDisplay

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {

            // A cancelled or failed Google sign-in comes back as a failed task, and its
            // ApiException is then handled in handleGoogleSignInResult.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        // The check runs against the activity rather than the passed context, so the activity
        // itself must implement ProgressDisplay.
        if (requireActivity() is ProgressDisplay)
            progress=requireActivity() as ProgressDisplay
        else throw RuntimeException("$context must implement ProgressDisplay")
    }

    override fun onDetach() {
        super.onDetach()
        // Only listener is cleared here; progress keeps its reference to the activity.
        listener=null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the user go to business type selection without signing in.
        requireView().findViewById<View>(R.id.next_view_login).setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.selectBusinessTypeFragment)
        }
        requireView().findViewById<ImageView>(R.id.iv_back_login).setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Must be set before the sign-in result arrives, because handleGoogleSignInResult reaches
        // Firebase only through safe calls and would silently skip that step if this were null.
        firebaseAuth= FirebaseAuth.getInstance()
        fetchFcmToken()
        // [START config_signin]
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder()
                .requestIdToken(getString(R.string.web_api_key))
                .requestEmail()
                .build()
        // [END config_signin]

        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
       // Sign-in starts every time the view is created, before the observers below are registered;
       // its result arrives later through onActivityResult.
       startGoogleSignIn()

        // Observers are bound to viewLifecycleOwner, so they stop with the destroyed view and are
        // added again for the next one.
        loginViewModel.loginLiveData.observe(viewLifecycleOwner, Observer {
            resource ->
            resource?.let {
                handleLoginState(it.status,resource.data,resource.message)
            }
        })
        loginViewModel.registerLiveData.observe(viewLifecycleOwner, Observer {
            resource ->
            resource?.let {
                handleRegisterState(it.status,resource.data,resource.message)
            }
        })

    }

    private fun startGoogleSignIn() {
        // Without a network, only a toast is shown and no sign-in activity is launched.
        if(NetworkUtils.isNetworkAvailable(requireActivity())) {
            val signInIntent = googleSignInClient?.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }
        else{
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    private fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) {

        try {
            // getResult throws the task's ApiException when Google sign-in failed or was
            // cancelled, and the catch below turns that into an error toast.
            val account = task.getResult(ApiException::class.java)
            val credential = GoogleAuthProvider.getCredential(account?.idToken, null)
            // Registering the listener with the activity removes it when the activity stops, so a
            // late Firebase result is then not handled.
            firebaseAuth?.signInWithCredential(credential)?.addOnCompleteListener(requireActivity(), object : OnCompleteListener<AuthResult> {
                override fun onComplete(p0: Task<AuthResult>) {
                    if (p0.isSuccessful) {
                        handleSignedInUser(firebaseAuth?.currentUser)
                    } else {
                        showError(p0.exception?.message)
                    }
                }
            })
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Timber.d("signInResult:failed code=" + e.statusCode)
            Timber.d("signInResult:failed message=" + e.message)
            showError(e.message)
        }


    }

    /**
     * Stores the profile first so that registerUser can read the name and email back from
     * preferences. An empty display name defers registration to the dialog, and a null user does
     * nothing.
     */
    private fun handleSignedInUser(user: FirebaseUser?) {
        if (user != null) {
            Timber.d( "Name=> " + user.displayName)
            preferenceHelper.setUserEmail(user?.email)
            preferenceHelper.setUserName(user?.displayName)
            preferenceHelper.setUserPicUrl(user.photoUrl.toString())
            if (user.displayName.isNullOrEmpty())
                showDisplayNameDialog()
            else {
                registerUser(preferenceHelper.getUserName()!!, preferenceHelper.getUserEmail()!!)

            }
        }
    }

    /**
     * Takes the picture URL and contact number from preferences. gcmToken falls back to an empty
     * string when fetchFcmToken has not completed.
     */
    private fun registerUser(name: String, email: String) {
        val encodedPassword = HttpRequest.Base64.encodeBytes(preferenceHelper.getMobileNo()?.toByteArray())
        if(NetworkUtils.isNetworkAvailable(requireActivity())) {
            loginViewModel.registerUser(RegisterRequest(
                    name = name,
                    email = email,
                    userImg = preferenceHelper.getUserPicUrl(),
                    contactNumber = preferenceHelper.getMobileNo(),
                    password = encodedPassword,
                    gcmToken = fcmToken ?: ""
            ))
        }
        else{
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    /**
     * Only logs the failed connection result.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Timber.i("onConnectionFailed:$connectionResult")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * LOADING shows the progress, and both the SUCCESS and ERROR handlers hide it again.
     */
    private fun handleLoginState(status: Status, loginResponse: LoginResponse?,message:String?) {
        when (status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> onLoginSuccess(loginResponse)
            Status.ERROR -> showError(message)
        }
    }
    private fun handleRegisterState(status: Status, registerResponse: RegisterResponse?,message:String?) {
        when (status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> onRegisterSuccess(registerResponse)
            Status.ERROR -> showError(message)
        }
    }

    private fun onLoginSuccess(loginResponse: LoginResponse?){
        progress.hideProgress()
        Toast.makeText(requireContext(),"Login Success",Toast.LENGTH_SHORT).show()
        Navigation.findNavController(view!!).navigate(R.id.selectBusinessTypeFragment)
        Timber.i(loginResponse.toString())
    }

    /**
     * A null response body hides the progress but stores nothing and does not navigate, which
     * leaves the user on this screen.
     */
    private fun onRegisterSuccess(registerResponse: RegisterResponse?){
        progress.hideProgress()
        registerResponse?.let {
            preferenceHelper.setUserId(it.userId)
            preferenceHelper.setAccessToken(it.accessToken)
            // Sends the new user id under the key "id" together with the saved access token. The
            // subscription result is only logged, and navigation does not wait for it.
            val subscribeMap = mutableMapOf<String, String>()
            subscribeMap["id"] = preferenceHelper.getUserId()!!
            loginViewModel.subscribeToMyNetwork(preferenceHelper.getAccessToken()!!,
                subscribeMap = subscribeMap)
            Navigation.findNavController(view!!).navigate(R.id.selectBusinessTypeFragment)
        }
    }

    /**
     * Shared by Google, Firebase and server failures; hiding the progress first keeps the loading
     * indicator from staying on screen after an error.
     */
    private fun showError(msg:String?) {
        progress.hideProgress()
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        Timber.i(msg)
    }

    private fun showDisplayNameDialog() {

        // Full-screen dialog with no title and a transparent background, with the soft keyboard
        // forced open while it shows.
        val displayNameDialog = Dialog(requireContext())
        displayNameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        displayNameDialog.setContentView(R.layout.enter_display_name_dialog)
        displayNameDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        displayNameDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        displayNameDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        displayNameDialog.show()

        // With cancelling disabled, back presses and outside touches leave the dialog open, so
        // only a non-empty name closes it.
        displayNameDialog.setCancelable(false)
        displayNameDialog.findViewById<View>(R.id.next_view).setOnClickListener {


            val editText = displayNameDialog.findViewById<EditText>(R.id.et_name)

            // Only a completely empty string is rejected; a name made of spaces passes.
            if (editText.text.toString().isEmpty()) {
                NetworkUtils.showToast(
                        requireContext(),
                        "Display name can not be empty."
                )
            } else {
                val firebaseAuth = FirebaseAuth.getInstance()
                val user = firebaseAuth.currentUser
                val profileUpdates = UserProfileChangeRequest.Builder()
                        .setDisplayName(editText.text.toString())
                        .build()
                // The typed name is saved locally before the profile update finishes, so
                // registerUser below reads this name rather than the Firebase one.
                preferenceHelper.setUserName(editText.text.toString())

                // Registration runs only if the profile update succeeds; a failed update just
                // skips it.
                user?.updateProfile(profileUpdates)?.addOnCompleteListener(object : OnCompleteListener<Void> {
                    override fun onComplete(task: Task<Void>) {
                        if (task.isSuccessful) {
                            registerUser(preferenceHelper.getUserName()!!,preferenceHelper.getUserEmail()!!)
                            Timber.d("User profile updated.")
                        }
                    }
                })

                // The dialog closes immediately, before the profile update completes.
                displayNameDialog.dismiss()
                displayNameDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }

        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    interface OnFragmentInteractionListener

    private fun showLoading(){
        progress.showProgress()
        Timber.i("-----loading-----")
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
