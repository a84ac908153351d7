/*
 * Requests sales reports from the remote repository and publishes each request's state as a
 * Resource in LiveData. fetchStockHistory feeds criteriaLiveData and fetchMyStocks feeds
 * stocksLiveData. Each one first sets LOADING, then reads the access token from preferenceHelper
 * and enqueues the call. BaseApiCallback then yields SUCCESS with the body or ERROR with a
 * message. preferenceHelper is lateinit and must be assigned before either fetch is called.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Response
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.repository.ApiRepositoryImpl
import timber.log.Timber

class MySalesViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(),
    LifecycleObserver {

    lateinit var preferenceHelper: PreferenceHelper

    /**
     * State of the fetchMyStocks request, observed by the screen showing the sales report.
     */
    val stocksLiveData = MutableLiveData<Resource<MySalesResponse>>()

    /**
     * State of the fetchStockHistory request, kept apart so both reports can load at the same
     * time.
     */
    val criteriaLiveData = MutableLiveData<Resource<SalesStockResponse>>()

    fun fetchStockHistory(periodFrom: String, periodTo: String, dateOn: String, criteriaType: String) {

        Timber.d("periodFrom${periodFrom}")
        Timber.d("periodTo${periodTo}")
        Timber.d("dateOn${dateOn}")
        Timber.d("criteriaType${criteriaType}")

        // LOADING is set synchronously, before the request, so observers can show a spinner at
        // once.
        criteriaLiveData.value = Resource(Status.LOADING, null, null)
        // Throws if no access token has been stored.
        val authToken = preferenceHelper.getAccessToken()!!

        val call = remoteRepository.getSalesReportDetails(
            authToken,
            periodFrom, periodTo, dateOn, criteriaType
        )
        call.enqueue(object : BaseApiCallback<SalesStockResponse>() {
            override fun onSuccess(
                response: Response<SalesStockResponse>,
                showResult: Boolean,
                message: String
            ) {
                // When showResult is false nothing is posted, so observers stay on LOADING.
                if (showResult) {
                    val modelMessage = com.google.gson.Gson().toJson(response.body())
                    Timber.d("userStocksResponseOnCriteriaType  :  $modelMessage")
                    // setValue is allowed here because Retrofit on Android runs enqueue callbacks
                    // on the main thread.
                    criteriaLiveData.value = Resource(Status.SUCCESS, response.body(), message)
                }
            }

            override fun onError(showApiError: Boolean, message: String?) {
                Timber.d("myStocksError  :  -----------$message-------------")
                criteriaLiveData.value = Resource(Status.ERROR, null, message)
            }
        })
    }

    fun fetchMyStocks(periodFrom: String?, periodTo: String?, groupByMonth: Boolean) {
        // Null period bounds are passed unchanged to the repository call.
        stocksLiveData.value = Resource(Status.LOADING, null, null)
        val authToken = preferenceHelper.getAccessToken()!!
        val call = remoteRepository.getSalesReport(authToken, periodFrom, periodTo, groupByMonth)
        call.enqueue(object : BaseApiCallback<MySalesResponse>() {
            override fun onSuccess(
                response: Response<MySalesResponse>,
                showResult: Boolean,
                message: String
            ) {
                if (showResult) {
                    val modelMessage = com.google.gson.Gson().toJson(response.body())
                    Timber.d("myStocksResponse  :  $modelMessage")
                    stocksLiveData.value = Resource(Status.SUCCESS, response.body(), message)
                }
            }

            override fun onError(showApiError: Boolean, message: String?) {
                Timber.d("myStocksError  :  -----------$message-------------")
                stocksLiveData.value = Resource(Status.ERROR, null, message)
            }
        })
    }
}
