/*
 * Fetches purchase data for a criteria type from the remote repository and reports the request's
 * state to observers through productsLiveData. fetchProducts posts LOADING first, and the callback
 * then posts SUCCESS with the response body or ERROR with the error message. preferenceHelper is
 * lateinit and must be assigned before fetchProducts runs, which also needs a non-null access
 * token.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Response
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandProductResponse
import timber.log.Timber
import com.google.gson.Gson

class WarrantyProductViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(), LifecycleObserver {

    lateinit var preferenceHelper: PreferenceHelper

    val productsLiveData = MutableLiveData<Resource<BrandProductResponse>>()


    fun fetchProducts(criteriaType: String) {
        productsLiveData.postValue(Resource(Status.LOADING, null, null))

        remoteRepository.getPurchaseByCriteria(preferenceHelper.getAccessToken()!!, criteriaType).enqueue(object : BaseApiCallback<BrandProductResponse>() {

            override fun onSuccess(response: Response<BrandProductResponse>, isSuccess: Boolean, message: String) {
                // When the callback reports isSuccess as false, nothing is posted, so observers
                // stay on LOADING.
                if (isSuccess) {
                    Timber.d("getBrandProductsOnCriteriaType onApiResponse :" + Gson().toJson(response.body()))
                    productsLiveData.postValue(Resource(Status.SUCCESS, response.body(), message))
                }
            }

            override fun onError(invalidToken: Boolean, errorMessage: String?) {
                Timber.d("GetWarrantyFailure  :  -----------$errorMessage-------------")
                // The data stays null on error, and the message may be null if the callback passes
                // none.
                productsLiveData.postValue(Resource(Status.ERROR, null, errorMessage))
            }
        })
    }


}
