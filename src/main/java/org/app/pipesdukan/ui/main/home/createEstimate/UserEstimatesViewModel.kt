package org.app.pipesdukan.ui.main.home.createEstimate

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import n.l_2
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status2
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateRequest
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateResponse

/**
 * Two request flows: creating an estimate from a UserEstimateRequest, and listing estimates
 * filtered by category flags. preferenceHelper must be set before either call, or the lateinit
 * read throws.
 */
class UserEstimatesViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(),
    LifecycleObserver {
    lateinit var preferenceHelper: PreferenceHelper

    private  val estimatesLiveData = MutableLiveData<Resource<UserEstimateResponse>>()
    private val userEstimatesLiveData = MutableLiveData<Resource<UserEstimateResponse>>()

    val estimates: MutableLiveData<Resource<UserEstimateResponse>>
        get() = estimatesLiveData

    val userEstimates: MutableLiveData<Resource<UserEstimateResponse>>
        get() = userEstimatesLiveData

    fun loadUserEstimates(userEstimateRequest: UserEstimateRequest) {
        estimatesLiveData.a(Resource(Status2.LOADING, null, null))
        // Throws NullPointerException if no access token is stored. The LOADING value set just
        // above has already been passed on by then.
        val accessToken: String = preferenceHelper.accessToken!!
        remoteRepository.createEstimate(accessToken, userEstimateRequest)
            .a(object : BaseApiCallback<UserEstimateResponse>() {
                override fun onSuccess(model: l_2<UserEstimateResponse>, isSuccess: Boolean, message: String) {
                    // A response with isSuccess false publishes nothing further.
                    if (isSuccess) {
                        p.a.a_2.a(
                            "userEstimatesResponseSuccess" + d.g.d.e_2().a(
                                model.a()
                            )
                        )
                        userEstimates.a(
                            Resource(
                                Status2.SUCCESS,
                                model.a(), message
                            )
                        )
                    }
                }

                // The ERROR Resource has null data, and its message may be null.
                override fun onError(isSuccess: Boolean, message: String?) {
                    p.a.a_2.a("getUserEstimates RESPONSE Failure:  -----------$message#########################")
                    userEstimates.a(
                        Resource(
                            Status2.ERROR,
                            null, message
                        )
                    )
                }
            })
    }

    /**
     * The seven Boolean category flags are passed to getEstimates by position, so reordering two
     * of them still compiles and silently changes the filter. limit precedes pageMax here, the
     * reverse of loadEstimateProducts.
     */
    fun loadEstimates(
        bathware: Boolean,
        construction: Boolean,
        electric: Boolean,
        garden: Boolean,
        pipe: Boolean,
        roofing: Boolean,
        sanitary: Boolean, limit: Int, pageMax: Int
    ) {
        estimatesLiveData.a(Resource(Status2.LOADING, null, null))
        val accessToken: String = preferenceHelper.accessToken!!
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
            .a(object : BaseApiCallback<UserEstimateResponse?>() {
                override fun onSuccess(
                    model: l_2<UserEstimateResponse?>,
                    isSuccess: Boolean,
                    message: String
                ) {
                    // A response with isSuccess false publishes nothing further.
                    if (isSuccess) {
                        p.a.a_2.a(
                            "userEstimatesResponseSuccess" + d.g.d.e_2().a(
                                model.a()
                            )
                        )
                        estimates.a(
                            Resource(
                                Status2.SUCCESS,
                                model.a(), message
                            )
                        )
                    }
                }

                override fun onError(isSuccess: Boolean, message: String?) {
                    p.a.a_2.a("getUserEstimates RESPONSE Failure:  -----------$message#########################")
                    estimates.a(
                        Resource(
                            Status2.ERROR,
                            null, message
                        )
                    )
                }
            })
    }

}
