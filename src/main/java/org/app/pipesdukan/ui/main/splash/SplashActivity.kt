/*
 * Runs at launch: it may reset stored preferences, reports device details to the server, and then
 * routes the user after a delay. onCreate calls checkVersionAndProceed, which compares the stored
 * logout key with the integer resource currentLoginValue. If the stored key is lower, it clears
 * the preferences and relaunches this activity in a fresh task; otherwise it calls
 * registerDeviceAndNavigate. That method sends device info through SplashViewModel only when a
 * network is available and an access token is stored. It then schedules navigation three seconds
 * later, to MainActivity when no user id is stored or to HomeActivity otherwise.
 */
package org.app.pipesdukan.ui.main.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.ui.main.home.HomeActivity
import org.app.pipesdukan.ui.main.onboard.MainActivity
import org.app.pipesdukan.ui.model.DeviceInfo

class SplashActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Lazy, so viewModelFactory is read only on first use inside registerDeviceAndNavigate, after
     * the super.onCreate call has injected it.
     */
    private val splashViewModel by lazy {
        ViewModelProviders.of(this,
            viewModelFactory
        )
            .get(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        checkVersionAndProceed()
    }

    private fun registerDeviceAndNavigate() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Network is available, proceed with your operations
            var networkType = AppState.getNetworkGeneration(this)

            // The non-empty check on this read is what makes the !! on the second getAccessToken
            // call below hold.
            if (!preferenceHelper.getAccessToken().isNullOrEmpty()) {
                splashViewModel.registerDevice(
                    preferenceHelper.getAccessToken()!!, DeviceInfo(
                        4.toString(),
                        Build.MANUFACTURER + "  " + Build.MODEL,
                        Build.VERSION.SDK_INT.toString(),
                        "android " + Build.VERSION.RELEASE, networkType
                    )
                )
            }
        } else {
            NetworkUtils.showNoInternetToast(this)
            // Network is not available, display an error message to the user
        }
        // Navigation is scheduled on every path, with or without network or token, and does not
        // wait for the enqueued registration call to finish.
        android.os.Handler().postDelayed({
            val intent: Intent
            if(preferenceHelper.getUserId().isNullOrEmpty()) {
                intent = Intent(this, MainActivity::class.java)
            }else{
                intent = Intent(this, HomeActivity::class.java)
            }
            // Clearing the task, together with finish, keeps Back from returning to the splash
            // screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }, 3000)
    }
    // A stored login version older than the current one clears the preferences and restarts the splash
    private fun checkVersionAndProceed() {
        val currentLoginValue = getString(R.string.currentLoginValue).toInt()
        if (preferenceHelper.getLogoutKey() < currentLoginValue) {
            preferenceHelper.clear2()
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // The relaunched splash runs its onCreate only after this method returns, so it sees
            // the new key. For example, stored 1 against resource 2 clears and stores 2, then 2 <
            // 2 is false and the relaunch proceeds.
            preferenceHelper.setLogoutKey(currentLoginValue)
        } else {
            registerDeviceAndNavigate()
        }
    }


}
