package org.app.pipesdukan.ui.main.mall

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import n.l_2
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status2
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.data.source.PreferenceHelper
import p.a.a_2

/**
 * Exposes mall media as Resource states, LOADING first and then SUCCESS or ERROR.
 */
class MallViewModel (private val remoteRepository: ApiRepositoryImpl) : ViewModel(), LifecycleObserver {

    private val mediaLiveData = MutableLiveData<Resource<AppMediaData>>()
    val media: MutableLiveData<Resource<AppMediaData>>
        get() = mediaLiveData

    /**
     * This must be set before fetchMedia, or lateinit access throws. The !! throws if accessToken
     * is null.
     */
    lateinit var preferenceHelper: PreferenceHelper

    fun fetchMedia() {
        // LiveData.value may only be set on the main thread, so fetchMedia must be called there.
        mediaLiveData.value = Resource(Status2.LOADING, null, null)

        remoteRepository.getMall(preferenceHelper.accessToken!!).a(object : BaseApiCallback<AppMediaData?>() {
            override fun onSuccess(response: l_2<AppMediaData?>, isSuccess: Boolean, message: String) {

                if(isSuccess){

                    mediaLiveData.value = Resource(Status2.SUCCESS, response.a(), message)

                    a_2.a("mallMediaSuccess  :  -----------" + response.a() + "-------------")
                }
            }

            override fun onError(isError: Boolean, message: String?) {

                mediaLiveData.value = Resource(Status2.ERROR, null, message)

                a_2.a("mallMediaFailure  :  -----------" + message + "-------------")
            }
        })

    }
}
