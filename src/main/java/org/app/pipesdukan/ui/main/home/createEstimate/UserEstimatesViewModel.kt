/*
 * Runs two remote operations, each publishing to its own LiveData as a Resource that moves from
 * LOADING to SUCCESS with the response body or ERROR with the message. loadUserEstimates sends a
 * UserEstimateRequest through createEstimate and reports on userEstimates; fetchUserEstimates asks
 * getEstimates for a page filtered by category flags and reports on estimates. Both read the
 * access token from preferenceHelper, which is lateinit and must be assigned before either call; a
 * null token throws at the !!. Results arrive through BaseApiCallback and are posted with
 * postValue, so observers get them on the main thread.
 */
package org.app.pipesdukan.ui.main.home.createEstimate

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Response
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateRequest
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateResponse
import timber.log.Timber
import com.google.gson.Gson

class UserEstimatesViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(),
    LifecycleObserver {
    lateinit var preferenceHelper: PreferenceHelper

    private  val estimatesLiveData = MutableLiveData<Resource<UserEstimateResponse>>()
    private val userEstimatesLiveData = MutableLiveData<Resource<UserEstimateResponse>>()

    /**
     * Both getters return the backing MutableLiveData itself, so callers can also post to them.
     */
    val estimates: MutableLiveData<Resource<UserEstimateResponse>>
        get() = estimatesLiveData

    val userEstimates: MutableLiveData<Resource<UserEstimateResponse>>
        get() = userEstimatesLiveData

    fun loadUserEstimates(userEstimateRequest: UserEstimateRequest) {
        userEstimatesLiveData.postValue(Resource(Status.LOADING, null, null))
        val accessToken: String = preferenceHelper.getAccessToken()!!
        // The request goes to createEstimate and its reply lands in userEstimates, not estimates,
        // so a create does not overwrite a listing observed from estimates.
        remoteRepository.createEstimate(accessToken, userEstimateRequest)
            .enqueue(object : BaseApiCallback<UserEstimateResponse>() {
                override fun onSuccess(model: Response<UserEstimateResponse>, isSuccess: Boolean, message: String) {
                    // A response with isSuccess false posts nothing, leaving userEstimates at
                    // LOADING.
                    if (isSuccess) {
                        // Gson serializes the whole body into the debug log on every success, so
                        // log size grows with the reply.
                        Timber.d(
                            "userEstimatesResponseSuccess" + Gson().toJson(
                                model.body()
                            )
                        )
                        userEstimates.postValue(
                            Resource(
                                Status.SUCCESS,
                                model.body(), message
                            )
                        )
                    }
                }

                // On failure the data is null and the message may be null too.
                override fun onError(isSuccess: Boolean, message: String?) {
                    Timber.d("getUserEstimates RESPONSE Failure:  -----------$message#########################")
                    userEstimates.postValue(
                        Resource(
                            Status.ERROR,
                            null, message
                        )
                    )
                }
            })
    }

    /**
     * The seven Boolean category flags are passed to getEstimates by position, so reordering two
     * of them still compiles and silently changes the filter. limit precedes pageMax here, the
     * reverse of loadProducts.
     */
    fun fetchUserEstimates(
        bathware: Boolean,
        construction: Boolean,
        electric: Boolean,
        garden: Boolean,
        pipe: Boolean,
        roofing: Boolean,
        sanitary: Boolean, limit: Int, pageMax: Int
    ) {
        // LOADING is posted first so observers can show progress while getEstimates runs.
        estimatesLiveData.postValue(Resource(Status.LOADING, null, null))
        val accessToken: String = preferenceHelper.getAccessToken()!!
        remoteRepository.getEstimates(
            accessToken,
            bathware,
            construction,
            electric,
            garden,
            pipe,
            roofing,
            sanitary,
            limit,
            pageMax
        )
            .enqueue(object : BaseApiCallback<UserEstimateResponse?>() {
                override fun onSuccess(
                    model: Response<UserEstimateResponse?>,
                    isSuccess: Boolean,
                    message: String
                ) {
                    // As above, a false isSuccess leaves estimates at LOADING.
                    if (isSuccess) {
                        Timber.d(
                            "userEstimatesResponseSuccess" + Gson().toJson(
                                model.body()
                            )
                        )
                        estimates.postValue(
                            Resource(
                                Status.SUCCESS,
                                model.body(), message
                            )
                        )
                    }
                }

                override fun onError(isSuccess: Boolean, message: String?) {
                    Timber.d("getUserEstimates RESPONSE Failure:  -----------$message#########################")
                    estimates.postValue(
                        Resource(
                            Status.ERROR,
                            null, message
                        )
                    )
                }
            })
    }

}
