/*
 * Runs three remote calls for purchase data: paged purchase orders, an IMEI update, and product
 * stats filtered by several ids. Each public method posts a LOADING Resource to its own LiveData,
 * reads the access token from preferenceHelper, and enqueues a call through the repository. Its
 * BaseApiCallback then posts SUCCESS with the response body, or ERROR with the message.
 * preferenceHelper must be assigned before any method runs. The three LiveData fields are
 * independent, so each observer sees only the latest state of its own request.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.model.ImeiUpdateResponse
import org.app.pipesdukan.ui.model.UpdateImeiRequest
import retrofit2.Response
import timber.log.Timber

class PurchaseProductViewModel(
    private val remoteRepository: ApiRepositoryImpl
) : ViewModel(), LifecycleObserver {

    /**
     * Must be set by the caller before the first fetch or update; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Holds the state of the latest updateImei call: LOADING, then SUCCESS or ERROR.
     */
    val imeiUpdateResult =
        MutableLiveData<Resource<ImeiUpdateResponse>>()
    /**
     * Holds the state of the latest fetchPurchases call, carrying a ProductsBrandResponse on
     * success.
     */
    val purchaseResult =
        MutableLiveData<Resource<ProductsBrandResponse>>()
    /**
     * Holds the state of the latest fetchProducts call, carrying a ProductsResponse on success.
     */
    val productsResult =
        MutableLiveData<Resource<ProductsResponse>>()

    /**
     * Asks for one page of purchase orders, filtered by the deleted and active flags.
     */
    fun fetchPurchases(
        page: Int,
        deleted: Boolean,
        active: Boolean
    ) {

        // postValue can be called from any thread and delivers the value on the main thread, so
        // the UI can show progress before the request starts.
        purchaseResult.postValue(Resource(Status.LOADING, null, null))

        // The token must be present; it is not written to the log.
        val token = preferenceHelper.getAccessToken()!!

        Log.i("jordan_log",page.toString())

        // The token is read again here and forced with !!, so a missing token throws
        // NullPointerException before anything is enqueued.
        remoteRepository.getPurchaseOrders(
            preferenceHelper.getAccessToken()!!,
            page,
            deleted,
            active
        ).enqueue(
            object : BaseApiCallback<ProductsBrandResponse>() {

                override fun onSuccess(
                    response: Response<ProductsBrandResponse>,
                    success: Boolean,
                    message: String
                ) {
                    // When success is false, nothing is posted, so purchaseResult keeps its
                    // LOADING value.
                    if (success) {
                        purchaseResult.postValue(
                            Resource(
                                Status.SUCCESS,
                                response.body(),
                                message
                            )
                        )

                        Timber.d(
                            "PurchaseProductViewModel RESPONSE Success  :  -----------" + response.body()
                        )
                    }
                }

                override fun onError(
                    error: Boolean,
                    message: String?
                ) {
                    // On ERROR the data is null and only the message, which may itself be null,
                    // reaches the observer.
                    purchaseResult.postValue(
                        Resource(Status.ERROR, null, message)
                    )

                    Timber.d(
                        "PurchaseProductViewModel RESPONSE Failure  :  -----------" + message
                    )
                }
            }
        )
    }
    /**
     * Sends the request with the stored token and reports the outcome through imeiUpdateResult.
     */
    fun updateImei(request: UpdateImeiRequest) {

        imeiUpdateResult.postValue(Resource(Status.LOADING, null, null))

        remoteRepository.updateImei(
            preferenceHelper.getAccessToken()!!,
            request
        ).enqueue(
            object : BaseApiCallback<ImeiUpdateResponse>() {

                override fun onSuccess(
                    response: Response<ImeiUpdateResponse>,
                    success: Boolean,
                    message: String
                ) {

                    // SUCCESS is posted whatever the success flag says, with a null message,
                    // unlike the two fetch methods.
                    imeiUpdateResult.postValue(
                        Resource(Status.SUCCESS, response.body(), null)
                    )

                    Timber.d(
                        "UPDATE IMEI: ${Gson().toJson(response.body())} " +
                                "#################################################"
                    )
                }

                override fun onError(
                    error: Boolean,
                    message: String?
                ) {

                    imeiUpdateResult.postValue(
                        Resource(Status.ERROR, null, message)
                    )

                    Timber.d(
                        "UPDATE IMEI: $message " +
                                "##################################################"
                    )
                }
            }
        )
    }

    /**
     * Loads purchase stats for the given id, brandId, modelId, supplierId and type, which are
     * passed unchanged to getPurchaseStats.
     */
    fun fetchProducts(
        isDeleted: Boolean,
        isActiveProduct: Boolean,
        id: Int,
        brandId: Int,
        modelId: Int,
        supplierId: Int,
        type: Int
    ) {

        productsResult.postValue(Resource(Status.LOADING, null, null))

        remoteRepository.getPurchaseStats(
            preferenceHelper.getAccessToken()!!,
            isDeleted,
            isActiveProduct,
            id, brandId, modelId, supplierId, type
        ).enqueue(
            object : BaseApiCallback<ProductsResponse>() {

                override fun onSuccess(
                    response: Response<ProductsResponse>,
                    success: Boolean,
                    message: String
                ) {
                    // As in fetchPurchases, a false success flag leaves productsResult at LOADING.
                    if (success) {
                        productsResult.postValue(
                            Resource(
                                Status.SUCCESS,
                                response.body(),
                                message
                            )
                        )
                        Timber.d(
                            "PurchaseProductViewModel getProducts RESPONSE Success  :  -----------" + response.body()
                        )
                    }
                }

                override fun onError(
                    error: Boolean,
                    message: String?
                ) {
                    productsResult.postValue(
                        Resource(Status.ERROR, null, message)
                    )

                    Timber.d(
                        "PurchaseProductViewModel getProducts RESPONSE Failure  :  -----------" + message
                    )
                }
            }
        )
    }
}
