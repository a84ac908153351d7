package org.app.pipesdukan.ui.main.growbiz.myStocks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.j_2
import androidx.lifecycle.q_2
import n.l_2
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status2
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.model.ImeiUpdateResponse
import org.app.pipesdukan.ui.model.MyPurchaseImeisResponse
import org.app.pipesdukan.ui.model.UpdateImeiRequest
import p.a.a_2

/**
 * Holds one result stream per request. Each load posts a LOADING Resource first, then a SUCCESS or
 * ERROR Resource from the callback.
 */
class MyStocksViewModel constructor(private val remoteRepository: ApiRepositoryImpl) : ViewModel(), j_2 {

    /**
     * This must be assigned before any load call, because every request reads accessToken from it.
     * The !! throws when the token is null.
     */
    lateinit var preferenceHelper: PreferenceHelper
    val purchaseImeisResult: q_2<Resource<MyPurchaseImeisResponse>> = q_2()
    val imeiUpdateResult: q_2<Resource<ImeiUpdateResponse>> = q_2()
    val stocksSummaryResult: q_2<Resource<StocksSummaryResponse>> = q_2()
    val recentStocksResult: q_2<Resource<RecentStocksResponse>> = q_2()

    /**
     * offSet and limit go to getStockList unchanged, and this class does no paging arithmetic of
     * its own.
     */
    fun loadRecentStocks(offSet: Int, limit: Int) {
        recentStocksResult.a(Resource(Status2.LOADING, null, null))
        remoteRepository.getStockList(preferenceHelper.accessToken!!, offSet, limit)
                .a(object : BaseApiCallback<RecentStocksResponse>() {
                    override fun onSuccess(response: l_2<RecentStocksResponse>, success: Boolean, message: String) {
                        // When the call returns with success false, nothing further is posted, so
                        // observers keep the LOADING value.
                        if (success) {
                            a_2.a("RecentStocksResponse RESPONSE Success:${d.g.d.e_2().a(response.a())}")
                            recentStocksResult.a(Resource(Status2.SUCCESS, response.a(), message))
                        }
                    }

                    override fun onError(success: Boolean, message: String?) {
                        recentStocksResult.a(Resource(Status2.ERROR, null, message))
                        a_2.a("RecentStocksResponse RESPONSE Failure:  -----------" + message + "#########################")
                    }
                })
    }

    fun loadBrandModels(brandId: String, criteriaType: String) {
        purchaseImeisResult.a(Resource(Status2.LOADING, null, null))

        remoteRepository.getPurchaseImeis(preferenceHelper.accessToken!!, brandId, criteriaType).a(object
            : BaseApiCallback<MyPurchaseImeisResponse>() {
            override fun onSuccess(response: l_2<MyPurchaseImeisResponse>, success: Boolean, message: String) {
                if (success) {
                    a_2.a("GetBrandModelSuccess  :  -----------${d.g.d.e_2().a(response.a())}-------------")
                    purchaseImeisResult.a(Resource(Status2.SUCCESS, response.a(), message))
                }
            }

            override fun onError(success: Boolean, message: String?) {
                purchaseImeisResult.a(Resource(Status2.ERROR, null, message))
                a_2.a("GetBrandModelFailure  :  -----------" + message + "-------------")
            }
        })
    }

    /**
     * The request may be null and is passed to the repository as is, after being logged.
     */
    fun updateImei(activationUpdateRequest: UpdateImeiRequest?) {
        a_2.a("activationUpdateRequest${d.g.d.e_2().a(activationUpdateRequest)}")
        imeiUpdateResult.a(Resource(Status2.LOADING, null, null))
        remoteRepository.updateImei(preferenceHelper.accessToken!!, activationUpdateRequest).a(object
            : BaseApiCallback<ImeiUpdateResponse>() {
            override fun onSuccess(response: l_2<ImeiUpdateResponse>, success: Boolean, message: String) {
                a_2.a("stockUpdateResponse=>${d.g.d.e_2().a(response.a())}")
                imeiUpdateResult.a(Resource(Status2.SUCCESS, response.a(), null))
            }

            override fun onError(success: Boolean, message: String?) {
                a_2.a("stockUpdateError=>%s", message)
                imeiUpdateResult.a(Resource(Status2.LOADING, null, message))
            }
        })
    }

    /**
     * brandId may be null here, unlike loadBrandModels, which takes a non-null String.
     */
    fun loadStocksSummary(brandId: String?, criteriaType: String) {
        stocksSummaryResult.a(Resource(Status2.LOADING, null, null))
        remoteRepository.getStocks(preferenceHelper.accessToken!!, brandId, criteriaType).a(object
            : BaseApiCallback<StocksSummaryResponse>() {
            override fun onSuccess(response: l_2<StocksSummaryResponse>, success: Boolean, message: String) {
                if (success) {
                    a_2.a("myStocksResponse=>${d.g.d.e_2().a(response.a())}")
                    stocksSummaryResult.a(Resource(Status2.SUCCESS, response.a(), message))
                }
            }

            override fun onError(success: Boolean, message: String?) {
                stocksSummaryResult.a(Resource(Status2.ERROR, null, message))
                a_2.a("StocksSummary RESPONSE Failure:  -----------" + message + "#########################")
            }
        })
    }
}
