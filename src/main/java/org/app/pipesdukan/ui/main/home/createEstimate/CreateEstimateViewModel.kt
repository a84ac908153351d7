/*
 * Fetches the brand list and the estimate product list from the remote repository and publishes
 * each result on its own LiveData as a Resource that moves from LOADING to SUCCESS or ERROR. Each
 * load posts LOADING, reads the access token from preferenceHelper, then enqueues an asynchronous
 * call whose BaseApiCallback posts the outcome with postValue, which works from any thread.
 * preferenceHelper is lateinit and must be assigned before either load, or the call throws
 * UninitializedPropertyAccessException; a null token throws at the !! instead.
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
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandResponse
import org.app.pipesdukan.ui.main.home.createEstimate.json.CreateEstimateProductModel
import timber.log.Timber

class CreateEstimateViewModel(private val remoteRepository : ApiRepositoryImpl) : ViewModel(),
    LifecycleObserver {
    lateinit var preferenceHelper: PreferenceHelper

    private val brandListLiveData = MutableLiveData<Resource<BrandResponse>>()
    private val estimateProductsLiveData = MutableLiveData<Resource<CreateEstimateProductModel>>()

    /**
     * Returns the backing MutableLiveData itself, so callers can post to it as well as observe it.
     */
    val brandList: MutableLiveData<Resource<BrandResponse>>
        get() = brandListLiveData

    val estimateProducts: MutableLiveData<Resource<CreateEstimateProductModel>>
        get() = estimateProductsLiveData

    fun loadBrandList(offset: Int, pageMax: Int) {
        // LOADING is posted before the request so observers can show progress; since postValue
        // hands values to the main thread later, several posts in quick succession may reach
        // observers as only the last one.
        brandListLiveData.postValue(Resource(Status.LOADING, null, null))
        val accessToken: String = preferenceHelper.getAccessToken()!!
        remoteRepository.getPurchaseList(accessToken, offset, pageMax)
            .enqueue(object : BaseApiCallback<BrandResponse?>() {
                override fun onSuccess(
                    model: Response<BrandResponse?>,
                    isSuccess: Boolean,
                    message: String
                ) {
                    // When the callback reports isSuccess false, nothing is posted, so brandList
                    // keeps its LOADING value.
                    if (isSuccess) {
                        brandList.postValue(
                            Resource(
                                Status.SUCCESS,
                                model.body(), message
                            )
                        )
                        Timber.d("getUserEstimates RESPONSE Success:  -----------" + model.body() + "############")
                    }
                }

                // On failure the data is null and the message, which may itself be null, is what
                // observers can show.
                override fun onError(isSuccess: Boolean, message: String?) {
                    brandList.postValue(
                        Resource(
                            Status.ERROR,
                            null, message
                        )
                    )
                    Timber.d("getUserEstimates RESPONSE Failure:  -----------$message#########################")
                }
            })
    }

    fun loadProducts(
        isRequiredCart: Boolean, isOffer: Boolean,
        pageMax : Int,
        limit: Int, amountOne: Int, amountTwo: Int, amountThree: Int
    ) {
        estimateProductsLiveData.postValue(Resource(Status.LOADING, null, null))
        Timber.d("dev_response )ok");
        val accessToken: String = preferenceHelper.getAccessToken()!!
        // The fourth argument is always true, so callers of loadProducts cannot change it; pageMax
        // and then limit are passed in the same order they arrive.
        remoteRepository.getEstimateList(
            accessToken, isRequiredCart, isOffer, true, pageMax, limit, amountOne, amountTwo,
            amountThree
        )
            .enqueue(object : BaseApiCallback<CreateEstimateProductModel?>() {
                override fun onSuccess(
                    estimateProductResponse: Response<CreateEstimateProductModel?>,
                    isSuccess: Boolean,
                    message: String
                ) {
                    // As in loadBrandList, a false isSuccess leaves estimateProducts at LOADING.
                    if (isSuccess) {
                        estimateProducts.postValue(
                            Resource(
                                Status.SUCCESS,
                                estimateProductResponse.body(), message
                            )
                        )
                        Timber.d("create estimate model getProducts RESPONSE Success  :  -----------" + estimateProductResponse.body())
                    }
                }

                override fun onError(isSuccess: Boolean, message: String?) {
                    estimateProducts.postValue(
                        Resource(
                            Status.ERROR,
                            null, message
                        )
                    )
                    Timber.d("create estimate model getProducts RESPONSE Failure  :  -----------$message")
                }
            })
    }

}
