package org.app.pipesdukan.ui.main.product.productResultByFilter

import androidx.lifecycle.j_2
import androidx.lifecycle.q_2
import androidx.lifecycle.w
import n.l_2
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status2
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.FilterRequest
import org.app.pipesdukan.ui.model.ProductResultResponse
import org.app.pipesdukan.ui.model.SelectFilterTypeResponse

/**
 * Each request sets a LOADING Resource before calling the repository, so observers see loading
 * before any result or error.
 */
class ProductSearchResultViewModel(private val remoteRepository: ApiRepositoryImpl) : w(), j_2 {

    val productResultData: q_2<Resource<ProductResultResponse>> = q_2()
    val filterTypeData: q_2<Resource<SelectFilterTypeResponse>> = q_2()

    /**
     * Must be assigned before searchProducts or loadFilterTypes, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: PreferenceHelper


    fun searchProducts(filterRequest: FilterRequest, page: Int, size: Int) {
        productResultData.a(Resource(Status2.LOADING, null, null))
        remoteRepository.filterProducts(
            preferenceHelper.accessToken,
            filterRequest,
            true, true, true, true, true, true, true, true, true, true, page, size, true, true
        )
            .a(object : BaseApiCallback<ProductResultResponse>() {
                override fun onSuccess(
                    response: l_2<ProductResultResponse>,
                    isDemoModeObject: Boolean,
                    message: String
                ) {
                    // Only a success with isDemoModeObject true sets SUCCESS here, carrying the
                    // response body and message.
                    if (isDemoModeObject)
                        productResultData.a(
                            Resource(
                                Status2.SUCCESS,
                                response.a(),
                                message
                            )
                        )
                }

                // Errors carry null data; the message may itself be null, and isNetworkFailure is
                // not passed on.
                override fun onError(isNetworkFailure: Boolean, message: String?) {
                    productResultData.a(
                        Resource(
                            Status2.ERROR,
                            null,
                            message
                        )
                    )
                }

            })
    }

    /**
     * Same LOADING, SUCCESS and ERROR sequence as searchProducts, written to filterTypeData.
     */
    fun loadFilterTypes() {
        filterTypeData.a(Resource(Status2.LOADING, null, null))
        remoteRepository.getFilterTypes(
            preferenceHelper.accessToken,
            true, true, true, true, true, true, true, true, true
        )
            .a(object : BaseApiCallback<SelectFilterTypeResponse>() {
                override fun onSuccess(
                    response: l_2<SelectFilterTypeResponse>,
                    isDemoModeObject: Boolean,
                    message: String
                ) {
                    if (isDemoModeObject)
                        filterTypeData.a(
                            Resource(
                                Status2.SUCCESS,
                                response.a(),
                                message
                            )
                        )
                }

                override fun onError(isNetworkFailure: Boolean, message: String?) {
                    filterTypeData.a(
                        Resource(
                            Status2.ERROR,
                            null,
                            message
                        )
                    )
                }

            })
    }

}
