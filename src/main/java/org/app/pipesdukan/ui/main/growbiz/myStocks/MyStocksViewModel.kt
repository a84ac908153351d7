/*
 * Fetches stock data from the remote repository and exposes each kind of result as a Resource on
 * its own LiveData. Each load method posts LOADING, enqueues an asynchronous call with the stored
 * access token, and posts SUCCESS or ERROR from the callback. postValue is used so the callbacks
 * may run off the main thread. preferenceHelper must be assigned before any load method is called.
 * The four streams are independent, so calls of different kinds can overlap.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import retrofit2.Response
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.model.ImeiUpdateResponse
import org.app.pipesdukan.ui.model.MyPurchaseImeisResponse
import org.app.pipesdukan.ui.model.UpdateImeiRequest
import timber.log.Timber
import com.google.gson.Gson

class MyStocksViewModel constructor(private val remoteRepository: ApiRepositoryImpl) : ViewModel(), LifecycleObserver {

    /**
     * Not set by the constructor; reading it before assignment throws, and a null access token
     * throws at the !! in each load method.
     */
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Observers see LOADING, then SUCCESS or ERROR; because postValue keeps only the latest
     * pending value, a fast reply can replace LOADING before it is delivered.
     */
    val purchaseImeisResult: MutableLiveData<Resource<MyPurchaseImeisResponse>> = MutableLiveData()
    val imeiUpdateResult: MutableLiveData<Resource<ImeiUpdateResponse>> = MutableLiveData()
    val stocksSummaryResult: MutableLiveData<Resource<StocksSummaryResponse>> = MutableLiveData()
    val recentStocksResult: MutableLiveData<Resource<RecentStocksResponse>> = MutableLiveData()

    fun loadRecentStocks(offSet: Int, limit: Int) {
        recentStocksResult.postValue(Resource(Status.LOADING, null, null))
        // offSet and limit go to the repository unchanged, with no range check here, so zero or
        // negative values reach the request as given.
        remoteRepository.getStockList(preferenceHelper.getAccessToken()!!, offSet, limit)
                .enqueue(object : BaseApiCallback<RecentStocksResponse>() {
                    override fun onSuccess(response: Response<RecentStocksResponse>, success: Boolean, message: String) {
                        // When the callback reports success as false, nothing is posted, so the
                        // stream's last value stays LOADING.
                        if (success) {
                            // The body is serialized again with Gson only for this log line, a
                            // cost paid on every successful reply.
                            Timber.d("RecentStocksResponse RESPONSE Success:${Gson().toJson(response.body())}")
                            recentStocksResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                        }
                    }

                    override fun onError(success: Boolean, message: String?) {
                        // message may be null, which gives an ERROR with neither data nor text.
                        recentStocksResult.postValue(Resource(Status.ERROR, null, message))
                        Timber.d("RecentStocksResponse RESPONSE Failure:  -----------" + message + "#########################")
                    }
                })
    }

    /**
     * The reply goes to the single purchaseImeisResult stream, so two overlapping calls for
     * different brands overwrite each other's result.
     */
    fun loadBrandModels(brandId: String, criteriaType: String) {
        purchaseImeisResult.postValue(Resource(Status.LOADING, null, null))

        remoteRepository.getPurchaseImeis(preferenceHelper.getAccessToken()!!, brandId, criteriaType).enqueue(object
            : BaseApiCallback<MyPurchaseImeisResponse>() {
            override fun onSuccess(response: Response<MyPurchaseImeisResponse>, success: Boolean, message: String) {
                if (success) {
                    Timber.d("GetBrandModelSuccess  :  -----------${Gson().toJson(response.body())}-------------")
                    purchaseImeisResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                }
            }

            override fun onError(success: Boolean, message: String?) {
                purchaseImeisResult.postValue(Resource(Status.ERROR, null, message))
                Timber.d("GetBrandModelFailure  :  -----------" + message + "-------------")
            }
        })
    }

    fun updateImei(activationUpdateRequest: UpdateImeiRequest?) {
        Timber.d("activationUpdateRequest${Gson().toJson(activationUpdateRequest)}")
        imeiUpdateResult.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.updateImei(preferenceHelper.getAccessToken()!!, activationUpdateRequest).enqueue(object
            : BaseApiCallback<ImeiUpdateResponse>() {
            override fun onSuccess(response: Response<ImeiUpdateResponse>, success: Boolean, message: String) {
                // Unlike the other loaders, this posts SUCCESS whatever the success flag is, and
                // with a null message, so observers have to inspect the body to tell the outcome.
                Timber.d("stockUpdateResponse=>${Gson().toJson(response.body())}")
                imeiUpdateResult.postValue(Resource(Status.SUCCESS, response.body(), null))
            }

            override fun onError(success: Boolean, message: String?) {
                Timber.d("stockUpdateError=>%s", message)
                imeiUpdateResult.postValue(Resource(Status.ERROR, null, message))
            }
        })
    }

    /**
     * brandId may be null here, unlike in loadBrandModels, and is passed to getStocks as given.
     */
    fun loadStocksSummary(brandId: String?, criteriaType: String) {
        stocksSummaryResult.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.getStocks(preferenceHelper.getAccessToken()!!, brandId, criteriaType).enqueue(object
            : BaseApiCallback<StocksSummaryResponse>() {
            override fun onSuccess(response: Response<StocksSummaryResponse>, success: Boolean, message: String) {
                if (success) {
                    Timber.d("myStocksResponse=>${Gson().toJson(response.body())}")
                    stocksSummaryResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                }
            }

            override fun onError(success: Boolean, message: String?) {
                stocksSummaryResult.postValue(Resource(Status.ERROR, null, message))
                Timber.d("StocksSummary RESPONSE Failure:  -----------" + message + "#########################")
            }
        })
    }
}
