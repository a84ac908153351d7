/*
 * Runs the two purchase API requests for the brand screens and exposes each outcome as a Resource
 * in its own LiveData. Each fetch first publishes LOADING at once, then enqueues the repository
 * call with the stored access token. The callback later replaces LOADING with SUCCESS carrying the
 * body, or with ERROR carrying the message. The repository comes through the constructor, while
 * preferenceHelper is field-injected and must be set before either fetch runs, or the lateinit
 * access throws.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import retrofit2.Response
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import timber.log.Timber

class PurchaseBrandViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(), LifecycleObserver {

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Observed by PurchaseBrandFragment; each fetchPurchases call emits LOADING and then whatever
     * result the callback reports.
     */
    val brandResult = MutableLiveData<Resource<BrandResponse>>()
    val productsResult = MutableLiveData<Resource<BrandProductResponse>>()
    /**
     * offset and limit go straight to getPurchaseList; the fragment sends 0 and 10 for the first
     * page, then the scroll page number with 20.
     */
    fun fetchPurchases(offset: Int, limit: Int) {
        brandResult.value = Resource(Status.LOADING, null, null)
        // The assertion throws if no access token is stored, before any request is made, which
        // leaves brandResult at LOADING.
        remoteRepository.getPurchaseList(preferenceHelper.getAccessToken()!!, offset, limit)
            .enqueue(object : BaseApiCallback<BrandResponse>() {
                override fun onSuccess(
                    response: Response<BrandResponse>,
                    isSuccessful: Boolean,
                    message: String
                ) {
                    // When the callback reports isSuccessful as false, nothing is published here,
                    // so observers keep the LOADING value.
                    if (isSuccessful) {
                        brandResult.value =
                            Resource(Status.SUCCESS, response.body(), message)
                        Timber.d("PurchaseBrandViewModel RESPONSE Success:  -----------" + response.body() + "###################################################################################################################################################################################################################################################################################################################################################################################################################################################")
                    }
                }

                override fun onError(isSuccessful: Boolean, message: String?) {
                    brandResult.value = Resource(Status.ERROR, null, message)
                    Timber.d("PurchaseBrandViewModel RESPONSE Failure:  -----------" + message + "###################################################################################################################################################################################################################################################################################################################################################################################################################################################")

                }
            })
    }

    /**
     * Same LOADING-then-result pattern as fetchPurchases, but the four strings are forwarded
     * unchanged to getPurchaseSummary and the outcome goes to productsResult.
     */
    fun loadBrandProducts(
        periodFrom: String,
        periodTo: String,
        dateOn: String,
        criteriaType: String
    ) {
        productsResult.value = Resource(Status.LOADING, null, null)
        remoteRepository.getPurchaseSummary(
            preferenceHelper.getAccessToken()!!, periodFrom, periodTo, dateOn, criteriaType
        )
            .enqueue(object : BaseApiCallback<BrandProductResponse>() {
                override fun onSuccess(
                    response: Response<BrandProductResponse>,
                    isSuccessful: Boolean,
                    message: String
                ) {
                    // response.body() is passed as it is, so the SUCCESS Resource may carry null
                    // data.
                    if (isSuccessful) {
                        productsResult.value = Resource(Status.SUCCESS, response.body(), message)
                        Timber.d("PurchaseProductViewModel getProducts RESPONSE Success  :  -----------" + response.body())
                    }
                }

                // ERROR sets data to null, so observers get only the message, which may itself be
                // null.
                override fun onError(isSuccessful: Boolean, message: String?) {
                    productsResult.value = Resource(Status.ERROR, null, message)
                    Timber.d("PurchaseProductViewModel getProducts RESPONSE Failure  :  -----------" + message)
                }

            })

    }


}
