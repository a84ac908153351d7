/*
 * Fetches product brands for a category and product models for a brand from the remote repository,
 * and publishes each request's progress as a Resource on its own LiveData. Each load first posts
 * LOADING, then enqueues the call. The callback posts SUCCESS with the response body when the
 * success flag is true, or ERROR with the message. preferenceHelper supplies the access token and
 * must be assigned before either load runs.
 */
package org.app.pipesdukan.ui.main.product.smartSanitaryFinder

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Response
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.ProductBrandsResponse
import org.app.pipesdukan.ui.model.ProductModelResponse

class SmartSanitaryFinderViewModel(
    private val remoteRepository: ApiRepositoryImpl
) : ViewModel(), LifecycleObserver {

    /**
     * Observed by the UI; values are set with postValue, which may be called from any thread and
     * delivers on the main thread.
     */
    val brandsResult: MutableLiveData<Resource<ProductBrandsResponse>> = MutableLiveData()
    val modelsResult: MutableLiveData<Resource<ProductModelResponse>> = MutableLiveData()
    /**
     * Not set by the constructor; reading it in loadBrands or loadModels before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: PreferenceHelper

    fun loadBrands(catID: String?) {
        // LOADING is posted before the request so observers can show progress; with postValue, a
        // later value posted before the main thread runs replaces it, so observers may see only
        // the final one.
        brandsResult.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.getProductBrands(preferenceHelper.getAccessToken(), true, catID)
            .enqueue(object : BaseApiCallback<ProductBrandsResponse>() {
                override fun onSuccess(
                    response: Response<ProductBrandsResponse>,
                    success: Boolean,
                    message: String
                ) {
                    if (success) {
                        brandsResult.postValue(
                            Resource(
                                status = Status.SUCCESS,
                                data = response.body(),
                                message = message
                            )
                        )
                    }
                }

                override fun onError(hasError: Boolean, errorMessage: String?) {
                    brandsResult.postValue(
                        Resource(
                            status = Status.ERROR,
                            data = null,
                            message = errorMessage
                        )
                    )
                }
            })
    }

    fun loadModels(brand: String) {
        modelsResult.postValue(Resource(Status.LOADING, null, null))
        // Same flow as loadBrands, keyed by brand instead of category id and posting to
        // modelsResult.
        remoteRepository.getProductModels(preferenceHelper.getAccessToken(), true, brand)
            .enqueue(object : BaseApiCallback<ProductModelResponse>() {
                override fun onSuccess(
                    response: Response<ProductModelResponse>,
                    success: Boolean,
                    message: String
                ) {
                    if (success) {
                        modelsResult.postValue(
                            Resource(
                                status = Status.SUCCESS,
                                data = response.body(),
                                message = message
                            )
                        )
                    }
                }

                override fun onError(hasError: Boolean, errorMessage: String?) {
                    modelsResult.postValue(
                        Resource(
                            status = Status.ERROR,
                            data = null,
                            message = errorMessage
                        )
                    )
                }
            })
    }

}
