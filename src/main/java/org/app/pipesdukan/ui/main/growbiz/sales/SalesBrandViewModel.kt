/*
 * Wraps four repository calls: purchase IMEIs for a brand, the sales list, an IMEI update and
 * invoice creation. Each call publishes to its own MutableLiveData as a Resource, which is LOADING
 * first and then SUCCESS with the body or ERROR with the message. Every call reads the access
 * token from preferenceHelper before sending its request. The repository comes in through the
 * constructor, but preferenceHelper is a field that must be injected before any load method runs.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import javax.inject.Inject
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.ImeiUpdateResponse
import org.app.pipesdukan.ui.model.MyPurchaseImeisResponse
import org.app.pipesdukan.ui.model.UpdateImeiRequest
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import retrofit2.Response
import timber.log.Timber

class SalesBrandViewModel(
    private val remoteRepository: ApiRepositoryImpl
) : ViewModel(), LifecycleObserver {

    /**
     * lateinit, so calling a load method before injection throws; every method also assumes a
     * stored token.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Holds the state of loadBrandModels.
     */
    val purchaseImeisLiveData = MutableLiveData<Resource<MyPurchaseImeisResponse>>()

    fun loadBrandModels(brandId: String, criteriaType: String) {
        // Posted before the request starts, so observers see LOADING first; postValue works from
        // any thread.
        purchaseImeisLiveData.postValue(Resource(Status.LOADING, null, null))
        // The non-null assertion throws NullPointerException when no token is stored.
        val accessToken: String = preferenceHelper.getAccessToken()!!
        remoteRepository.getPurchaseImeis(accessToken, brandId, criteriaType)
            .enqueue(object : BaseApiCallback<MyPurchaseImeisResponse>() {
                override fun onSuccess(
                    response: Response<MyPurchaseImeisResponse>,
                    isSuccess: Boolean,
                    message: String
                ) {
                    // Only successful responses are posted; when isSuccess is false nothing is
                    // posted here, so the last value stays LOADING.
                    if (isSuccess) {
                        purchaseImeisLiveData.postValue(
                            Resource(
                                Status.SUCCESS,
                                response.body(),
                                message
                            )
                        )
                        // The body is turned into JSON with Gson just for the debug log.
                        Timber.d(
                            "GetBrandModelSuccess  :  -----------" + Gson().toJson(
                                response.body()
                            ) + "-------------"
                        )
                    }

                }

                // On error, data is null and the message may be null as well.
                override fun onError(isSuccess: Boolean, errorMessage: String?) {
                    purchaseImeisLiveData.postValue(
                        Resource(
                            Status.ERROR,
                            null,
                            errorMessage
                        )
                    )
                    Timber.d("GetBrandModelFailure  :  -----------" + errorMessage + "-------------")
                }

            })
    }

    /**
     * Observed by SalesBrandFragment, which maps these states to its spinner, list and toast.
     */
    val salesLiveData = MutableLiveData<Resource<SalesBrandResponse>>()

    /**
     * Nullable filters are passed to getSalesList unchanged; SalesBrandFragment sends null brandId
     * and modelId.
     */
    fun loadSales(
        brandId: String?, modelId: String?, series: String?, criteriaType: String
    ) {
        salesLiveData.postValue(Resource(Status.LOADING, null, null))
        val accessToken: String = preferenceHelper.getAccessToken()!!
        remoteRepository.getSalesList(accessToken, brandId, modelId, series, criteriaType)
            .enqueue(object : BaseApiCallback<SalesBrandResponse>() {
                override fun onSuccess(
                    response: Response<SalesBrandResponse>,
                    isSuccess: Boolean,
                    message: String
                ) {
                    // Failed responses that reach onSuccess post nothing, just as in
                    // loadBrandModels.
                    if (isSuccess) {
                        salesLiveData.postValue(
                            Resource(
                                Status.SUCCESS,
                                response.body(),
                                message
                            )
                        )
                        Timber.d(
                            "GetUserPostSuccess  :  -----------" + response.body() + "-------------"
                        )
                    }

                }

                // Observers get ERROR with null data; SalesBrandFragment shows errorMessage, or
                // empty text when it is null.
                override fun onError(isSuccess: Boolean, errorMessage: String?) {
                    salesLiveData.postValue(
                        Resource(
                            Status.ERROR,
                            null,
                            errorMessage
                        )
                    )
                    Timber.d("GetUserPostFailure  :  -----------" + errorMessage + "-------------")
                }

            })
    }

    /**
     * Holds the state of updateImei, following the same LOADING, SUCCESS and ERROR order.
     */
    val imeiUpdateLiveData = MutableLiveData<Resource<ImeiUpdateResponse>>()

    fun updateImei(
        updateImeiRequest: UpdateImeiRequest
    ) {
        // LOADING is posted even if the token assertion on the next line then throws.
        imeiUpdateLiveData.postValue(Resource(Status.LOADING, null, null))
        val accessToken: String = preferenceHelper.getAccessToken()!!
        // The request object is sent as given, with no checks here.
        remoteRepository.updateImei(accessToken, updateImeiRequest)
            .enqueue(object : BaseApiCallback<ImeiUpdateResponse>() {
                override fun onSuccess(
                    response: Response<ImeiUpdateResponse>,
                    isSuccess: Boolean,
                    message: String
                ) {
                    if (isSuccess) {
                        imeiUpdateLiveData.postValue(
                            Resource(
                                Status.SUCCESS,
                                response.body(),
                                message
                            )
                        )
                        Timber.d(
                            "GetBrandModelSuccess  :  -----------" + response.body() + "-------------"
                        )
                    }

                }

                override fun onError(isSuccess: Boolean, errorMessage: String?) {
                    imeiUpdateLiveData.postValue(
                        Resource(
                            Status.ERROR,
                            null,
                            errorMessage
                        )
                    )
                    Timber.d("GetBrandModelFailure  :  -----------" + errorMessage + "-------------")
                }

            })
    }

    /**
     * Holds the state of loadInvoice.
     */
    val invoiceLiveData = MutableLiveData<Resource<InvoiceResponse>>()

    /**
     * Sends invoiceRequestModel to createInvoice and publishes the InvoiceResponse, or the error,
     * through invoiceLiveData.
     */
    fun loadInvoice(invoiceRequestModel: InvoiceRequestModel) {
        invoiceLiveData.postValue(Resource(Status.LOADING, null, null))
        val accessToken: String = preferenceHelper.getAccessToken()!!
        remoteRepository.createInvoice(accessToken, invoiceRequestModel)
            .enqueue(object : BaseApiCallback<InvoiceResponse>() {
                override fun onSuccess(
                    response: Response<InvoiceResponse>,
                    isSuccess: Boolean,
                    message: String
                ) {
                    // As with the other calls, only isSuccess true produces a SUCCESS value.
                    if (isSuccess) {
                        invoiceLiveData.postValue(
                            Resource(
                                Status.SUCCESS,
                                response.body(),
                                message
                            )
                        )
                        Timber.d(
                            "GetBrandModelSuccess  :  -----------" + response.body() + "-------------"
                        )
                    }

                }

                // ERROR carries no data, so observers must rely on the message alone.
                override fun onError(isSuccess: Boolean, errorMessage: String?) {
                    invoiceLiveData.postValue(
                        Resource(
                            Status.ERROR,
                            null,
                            errorMessage
                        )
                    )
                    Timber.d("GetBrandModelFailure  :  -----------" + errorMessage + "-------------")
                }

            })
    }

}
