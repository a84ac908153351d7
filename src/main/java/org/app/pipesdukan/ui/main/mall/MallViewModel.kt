/*
 * Exposes the mall media request as LiveData holding a Resource<AppMediaData>, which moves from
 * LOADING to SUCCESS or ERROR. Before fetchMedia is called, preferenceHelper must be assigned and
 * must hold an access token; otherwise the lateinit access or the !! throws. Results arrive
 * through BaseApiCallback's onSuccess and onError.
 */
package org.app.pipesdukan.ui.main.mall

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Response
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.data.source.PreferenceHelper
import timber.log.Timber

class MallViewModel (private val remoteRepository: ApiRepositoryImpl) : ViewModel(), LifecycleObserver {

    private val mediaLiveData = MutableLiveData<Resource<AppMediaData>>()
    /**
     * Observers watch this property; it returns the same MutableLiveData that fetchMedia updates.
     */
    val media: MutableLiveData<Resource<AppMediaData>>
        get() = mediaLiveData

    lateinit var preferenceHelper: PreferenceHelper

    fun fetchMedia() {
        // LOADING is set before the request is queued, so observers can show progress straight
        // away.
        mediaLiveData.value = Resource(Status.LOADING, null, null)

        remoteRepository.getMall(preferenceHelper.getAccessToken()!!).enqueue(object : BaseApiCallback<AppMediaData?>() {
            override fun onSuccess(response: Response<AppMediaData?>, isSuccess: Boolean, message: String) {

                // When isSuccess is false, nothing is set, so observers keep seeing LOADING.
                if(isSuccess){

                    mediaLiveData.value = Resource(Status.SUCCESS, response.body(), message)

                    Timber.d("mallMediaSuccess  :  -----------" + response.body() + "-------------")
                }
            }

            override fun onError(isError: Boolean, message: String?) {

                // An error carries no data, only the message, which may be null.
                mediaLiveData.value = Resource(Status.ERROR, null, message)

                Timber.d("mallMediaFailure  :  -----------" + message + "-------------")
            }
        })

    }
}
