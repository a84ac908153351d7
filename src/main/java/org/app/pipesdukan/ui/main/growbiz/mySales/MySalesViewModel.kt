package org.app.pipesdukan.ui.main.growbiz.mySales

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import n.l_2
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status2
import org.app.pipesdukan.repository.ApiRepositoryImpl

/**
 * Each fetch posts LOADING, then SUCCESS or ERROR to its own LiveData.
 */
class MySalesViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(),
    LifecycleObserver {

    /**
     * This must be assigned before either fetch runs, and it must hold an access token. Otherwise
     * the lateinit access or the !! on the token throws.
     */
    lateinit var preferenceHelper: PreferenceHelper

    val stocksLiveData = MutableLiveData<Resource<MySalesResponse>>()

    val criteriaLiveData = MutableLiveData<Resource<SalesStockResponse>>()

    fun fetchSalesByCriteria(periodFrom: String, periodTo: String, dateOn: String, criteriaType: String) {

        p.a.a_2.a("periodFrom${periodFrom}")
        p.a.a_2.a("periodTo${periodTo}")
        p.a.a_2.a("dateOn${dateOn}")
        p.a.a_2.a("criteriaType${criteriaType}")

        // LOADING is set synchronously, so observers see it before the request starts. Setting
        // value requires the main thread.
        criteriaLiveData.value = Resource(Status2.LOADING, null, null)
        val authToken = preferenceHelper.getAccessToken()!!

        val call = remoteRepository.getSalesReportDetails(
            authToken,
            periodFrom, periodTo, dateOn, criteriaType
        )
        call.a(object : BaseApiCallback<SalesStockResponse>() {
            override fun onSuccess(
                response: l_2<SalesStockResponse>,
                showResult: Boolean,
                message: String
            ) {
                // When showResult is false, nothing is posted and the LiveData stays in LOADING.
                if (showResult) {
                    val modelMessage = com.google.gson.Gson().toJson(response.a())
                    p.a.a_2.a("userStocksResponseOnCriteriaType  :  $modelMessage")
                    criteriaLiveData.value = Resource(Status2.SUCCESS, response.a(), message)
                }
            }

            override fun onError(showApiError: Boolean, message: String?) {
                // This reuses the myStocksError tag, so the log does not tell the two requests
                // apart.
                p.a.a_2.a("myStocksError  :  -----------$message-------------")
                criteriaLiveData.value = Resource(Status2.ERROR, null, message)
            }
        })
    }

    /**
     * A null period is passed on to the repository unchanged.
     */
    fun fetchMyStocks(periodFrom: String?, periodTo: String?, groupByMonth: Boolean) {
        stocksLiveData.value = Resource(Status2.LOADING, null, null)
        val authToken = preferenceHelper.getAccessToken()!!
        val call = remoteRepository.getSalesReport(authToken, periodFrom, periodTo, groupByMonth)
        call.a(object : BaseApiCallback<MySalesResponse>() {
            override fun onSuccess(
                response: l_2<MySalesResponse>,
                showResult: Boolean,
                message: String
            ) {
                if (showResult) {
                    val modelMessage = com.google.gson.Gson().toJson(response.a())
                    p.a.a_2.a("myStocksResponse  :  $modelMessage")
                    stocksLiveData.value = Resource(Status2.SUCCESS, response.a(), message)
                }
            }

            override fun onError(showApiError: Boolean, message: String?) {
                p.a.a_2.a("myStocksError  :  -----------$message-------------")
                stocksLiveData.value = Resource(Status2.ERROR, null, message)
            }
        })
    }
}
