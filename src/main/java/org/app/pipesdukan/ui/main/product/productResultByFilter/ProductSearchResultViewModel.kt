/*
 * Runs the two remote calls behind the filtered result screen, the product search and the filter
 * type list, for observers in the UI. Each call first posts LOADING into its own LiveData. The
 * BaseApiCallback result then posts either SUCCESS with the response body or ERROR with the
 * message. preferenceHelper must be assigned before either call, because both read the access
 * token from it. postValue can be called from any thread, but values posted before the main thread
 * runs are merged, and observers see only the latest.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Response
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.FilterRequest
import org.app.pipesdukan.ui.model.ProductResultResponse
import org.app.pipesdukan.ui.model.SelectFilterTypeResponse

class ProductSearchResultViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(), LifecycleObserver {

    /**
     * Holds the state of the most recent search; a new page replaces the previous value instead of
     * adding to it.
     */
    val productResultData: MutableLiveData<Resource<ProductResultResponse>> = MutableLiveData()
    val filterTypeData: MutableLiveData<Resource<SelectFilterTypeResponse>> = MutableLiveData()

    /**
     * Never set inside this class. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: PreferenceHelper


    /**
     * page and size are passed straight to the repository, while every boolean argument is fixed
     * to true.
     */
    fun searchProducts(filterRequest: FilterRequest, page: Int, size: Int) {
        productResultData.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.filterProducts(
            preferenceHelper.getAccessToken(),
            filterRequest,
            true, true, true, true, true, true, true, true, true, true, page, size, true, true
        )
            .enqueue(object : BaseApiCallback<ProductResultResponse>() {
                override fun onSuccess(
                    response: Response<ProductResultResponse>,
                    isDemoModeObject: Boolean,
                    message: String
                ) {
                    // SUCCESS is posted only when isDemoModeObject is true. When it is false,
                    // nothing follows the LOADING value.
                    if (isDemoModeObject)
                        productResultData.postValue(
                            Resource(
                                Status.SUCCESS,
                                response.body(),
                                message
                            )
                        )
                }

                // Network and other failures are handled alike: the data is null and the message,
                // which may be null, is passed on.
                override fun onError(isNetworkFailure: Boolean, message: String?) {
                    productResultData.postValue(
                        Resource(
                            Status.ERROR,
                            null,
                            message
                        )
                    )
                }

            })
    }

    /**
     * Follows the same LOADING, SUCCESS or ERROR sequence as searchProducts, but without paging
     * arguments, and reports through filterTypeData.
     */
    fun loadFilterTypes() {
        filterTypeData.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.getFilterTypes(
            preferenceHelper.getAccessToken(),
            true, true, true, true, true, true, true, true, true
        )
            .enqueue(object : BaseApiCallback<SelectFilterTypeResponse>() {
                override fun onSuccess(
                    response: Response<SelectFilterTypeResponse>,
                    isDemoModeObject: Boolean,
                    message: String
                ) {
                    // As with the search, a false isDemoModeObject leaves filterTypeData at
                    // LOADING.
                    if (isDemoModeObject)
                        filterTypeData.postValue(
                            Resource(
                                Status.SUCCESS,
                                response.body(),
                                message
                            )
                        )
                }

                override fun onError(isNetworkFailure: Boolean, message: String?) {
                    filterTypeData.postValue(
                        Resource(
                            Status.ERROR,
                            null,
                            message
                        )
                    )
                }

            })
    }

}
