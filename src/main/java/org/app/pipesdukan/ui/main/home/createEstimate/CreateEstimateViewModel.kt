package org.app.pipesdukan.ui.main.home.createEstimate

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import n.l_2
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status2
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandResponse
import org.app.pipesdukan.ui.main.home.createEstimate.json.CreateEstimateProductModel

/**
 * Holds two separate request flows, brands and estimate products, each publishing Resource values
 * into its own live data. preferenceHelper must be assigned before either load call, or the
 * lateinit read throws.
 */
class CreateEstimateViewModel(private val remoteRepository : ApiRepositoryImpl) : ViewModel(),
    LifecycleObserver {
    lateinit var preferenceHelper: PreferenceHelper

    private val brandListLiveData = MutableLiveData<Resource<BrandResponse>>()
    private val estimateProductsLiveData = MutableLiveData<Resource<CreateEstimateProductModel>>()

    val brandList: MutableLiveData<Resource<BrandResponse>>
        get() = brandListLiveData

    val estimateProducts: MutableLiveData<Resource<CreateEstimateProductModel>>
        get() = estimateProductsLiveData

    /**
     * offset and pageMax are passed to getPurchaseList unchanged, so paging is left to the caller.
     */
    fun loadBrandList(offset: Int, pageMax: Int) {
        // The LOADING Resource, with null data and null message, goes out before the token is
        // read, so a missing token still leaves observers at LOADING when the exception is thrown.
        brandListLiveData.a(Resource(Status2.LOADING, null, null))
        // Throws NullPointerException when no access token is stored; no request is sent then.
        val accessToken: String = preferenceHelper.getAccessToken()!!
        remoteRepository.getPurchaseList(accessToken, offset, pageMax)
            .a(object : BaseApiCallback<BrandResponse?>() {
                override fun onSuccess(
                    model: l_2<BrandResponse?>,
                    isSuccess: Boolean,
                    message: String
                ) {
                    // With isSuccess false nothing more is published, so the last value seen stays
                    // LOADING.
                    if (isSuccess) {
                        brandList.a(
                            Resource(
                                Status2.SUCCESS,
                                model.a(), message
                            )
                        )
                        p.a.a_2.a("getUserEstimates RESPONSE Success:  -----------" + model.a() + "############")
                    }
                }

                // The ERROR Resource carries no data, and its message may be null.
                override fun onError(isSuccess: Boolean, message: String?) {
                    brandList.a(
                        Resource(
                            Status2.ERROR,
                            null, message
                        )
                    )
                    p.a.a_2.a("getUserEstimates RESPONSE Failure:  -----------$message#########################")
                }
            })
    }

    /**
     * pageMax comes before limit here, and the three amounts follow in a fixed order. The
     * arguments are positional, so swapping two Ints still compiles.
     */
    fun loadEstimateProducts(
        isRequiredCart: Boolean, isOffer: Boolean,
        pageMax : Int,
        limit: Int, amountOne: Int, amountTwo: Int, amountThree: Int
    ) {
        estimateProductsLiveData.a(Resource(Status2.LOADING, null, null))
        p.a.a_2.a("dev_response )ok");
        val accessToken: String = preferenceHelper.getAccessToken()!!
        remoteRepository.getEstimateList(
            accessToken, isRequiredCart, isOffer, true, pageMax, limit, amountOne, amountTwo,
            amountThree
        )
            .a(object : BaseApiCallback<CreateEstimateProductModel?>() {
                override fun onSuccess(
                    estimateProductResponse: l_2<CreateEstimateProductModel?>,
                    isSuccess: Boolean,
                    message: String
                ) {
                    if (isSuccess) {
                        estimateProducts.a(
                            Resource(
                                Status2.SUCCESS,
                                estimateProductResponse.a(), message
                            )
                        )
                        p.a.a_2.a("create estimate model getProducts RESPONSE Success  :  -----------" + estimateProductResponse.a())
                    }
                }

                override fun onError(isSuccess: Boolean, message: String?) {
                    p.a.a_2.a("create estimate model getProducts RESPONSE Failure  :  -----------$message")
                }
            })
    }

}
