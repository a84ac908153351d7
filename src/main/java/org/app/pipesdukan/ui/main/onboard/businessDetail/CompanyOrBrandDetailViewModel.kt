package org.app.pipesdukan.ui.main.onboard.businessDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.q_2
import n.l_2
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.AddCompanyProfileRequest
import org.app.pipesdukan.ui.model.AddRetailerProfileRequest
import org.app.pipesdukan.ui.model.AddServiceCenterRequest
import org.app.pipesdukan.ui.model.AddSupplierRequest
import org.app.pipesdukan.ui.model.BaseProfileSubmitResponse
import org.app.pipesdukan.ui.model.BrandsResponse
import org.app.pipesdukan.ui.model.RetailerProfileModel
import org.app.pipesdukan.ui.model.RoleListModel

/**
 * Turns repository callbacks into Resource values. SUCCESS carries the response body and message;
 * ERROR carries only the message with null data.
 */
class CompanyOrBrandDetailViewModel(private val repository: ApiRepositoryImpl) : ViewModel() {

    private val retailerProfile: q_2<Resource<RetailerProfileModel>> =
        q_2()

    private var roles: q_2<Resource<RoleListModel>> =
        q_2()

    /**
     * All four submit methods report here, so a value alone does not tell an observer which
     * profile type produced it.
     */
    private var submitResult: q_2<Resource<BaseProfileSubmitResponse>> =
        q_2()

    private val brands: q_2<Resource<BrandsResponse>> =
        q_2()


    fun getBrands(
        accessToken: String
    ) {
        repository.getBrands(accessToken).a(object : BaseApiCallback<BrandsResponse>() {
            override fun onSuccess(
                response: l_2<BrandsResponse>,
                isSuccess: Boolean,
                message: String
            ) {
                // When isSuccess is false no Resource is built and nothing reaches brands for that
                // response; the log line below still runs.
                if (isSuccess) {
                    getBrandsLiveData().a(
                        Resource(
                            Status.SUCCESS,
                            response.a(),
                            message
                        )
                    )
                }
                // Runs whether or not isSuccess held.
                p.a.a_2.a("--------------------${response.a()}----------------------")
            }

            override fun onError(
                isError: Boolean,
                message: String
            ) {
                // Errors always carry null data, so consumers must read the message rather than
                // the body.
                getBrandsLiveData().a(
                    Resource(
                        Status.ERROR,
                        null,
                        message
                    )
                )
                p.a.a_2.a("--------------------$message----------------------")
            }
        })
    }

    fun getRoles(
        accessToken: String,
        typeId: String
    ) {
        repository.getRoles(accessToken,typeId).a(object : BaseApiCallback<RoleListModel>() {
            override fun onSuccess(
                response: l_2<RoleListModel>,
                isSuccess: Boolean,
                message: String
            ) {
                // Same rule as getBrands: a non-success response builds no Resource, and here
                // nothing is logged either.
                if(isSuccess)  getRolesLiveData().a(Resource(
                    Status.SUCCESS,
                    response.a(),message
                ))
            }

            override fun onError(
                isError: Boolean,
                message: String
            ) {
                getRolesLiveData().a(Resource(
                    Status.ERROR,
                    null,message
                ))
            }
        })
    }

    fun submitCompanyProfile(
        accessToken: String,
        addCompanyProfileRequest: AddCompanyProfileRequest
    ) {
        repository.addCompanyProfile(accessToken,addCompanyProfileRequest).a(object : BaseApiCallback<BaseProfileSubmitResponse>() {
            override fun onSuccess(
                response: l_2<BaseProfileSubmitResponse>,
                isSuccess: Boolean,
                message: String
            ) {
                if(isSuccess) getSubmitResult().a(Resource(
                    Status.SUCCESS,
                    response.a(),message
                ))
                p.a.a_2.a("--------------------${response.a()}----------------------")
            }

            override fun onError(
                isError: Boolean,
                message: String
            ) {
                getSubmitResult().a(Resource(
                    Status.ERROR,
                    null,message
                ))
                p.a.a_2.a("--------------------$message----------------------")
            }
        })
    }

    fun submitRetailerProfile(
        accessToken: String,
        addRetailerProfileRequest: AddRetailerProfileRequest
    ) {
        // Only the retailer submit sends LOADING, with no data and no message, before the request
        // is issued; the other submit methods go straight to the request.
        submitResult.a(Resource(
            Status.LOADING,
            null,null
        ))
        repository.addRetailerProfile(accessToken,addRetailerProfileRequest).a(object : BaseApiCallback<BaseProfileSubmitResponse>() {
            override fun onSuccess(
                response: l_2<BaseProfileSubmitResponse>,
                isSuccess: Boolean,
                message: String
            ) {
                if(isSuccess) getSubmitResult().a(Resource(
                    Status.SUCCESS,
                    response.a(),message
                ))
                p.a.a_2.a("--------------------${response.a()}----------------------")
            }

            override fun onError(
                isError: Boolean,
                message: String
            ) {
                getSubmitResult().a(Resource(
                    Status.ERROR,
                    null,message
                ))
                p.a.a_2.a("--------------------$message----------------------")
            }
        })
    }

    fun submitServiceCenterProfile(
        accessToken: String,
        addServiceCenterRequest: AddServiceCenterRequest
    ) {
        repository.addServiceCenter(accessToken,addServiceCenterRequest).a(object : BaseApiCallback<BaseProfileSubmitResponse>() {
            override fun onSuccess(
                response: l_2<BaseProfileSubmitResponse>,
                isSuccess: Boolean,
                message: String
            ) {
                if(isSuccess) getSubmitResult().a(Resource(
                    Status.SUCCESS,
                    response.a(),message
                ))
                p.a.a_2.a("--------------------${response.a()}----------------------")
            }

            override fun onError(
                isError: Boolean,
                message: String
            ) {
                getSubmitResult().a(Resource(
                    Status.ERROR,
                    null,message
                ))
                p.a.a_2.a("--------------------$message----------------------")
            }
        })
    }

    fun submitSupplierProfile(
        accessToken: String,
        addSupplierRequest: AddSupplierRequest
    ) {
        repository.addSupplier(accessToken,addSupplierRequest).a(object : BaseApiCallback<BaseProfileSubmitResponse>() {
            override fun onSuccess(
                response: l_2<BaseProfileSubmitResponse>,
                isSuccess: Boolean,
                message: String
            ) {
                if(isSuccess) getSubmitResult().a(Resource(
                    Status.SUCCESS,
                    response.a(),message
                ))
                p.a.a_2.a("--------------------${response.a()}----------------------")
            }

            override fun onError(
                isError: Boolean,
                message: String
            ) {
                getSubmitResult().a(Resource(
                    Status.ERROR,
                    null,message
                ))
                p.a.a_2.a("--------------------$message----------------------")
            }
        })
    }

    /**
     * Returns the field itself, so callers share the same instance the callbacks write to.
     */
    fun getSubmitResult(): q_2<Resource<BaseProfileSubmitResponse>> {
        return submitResult
    }

    fun getBrandsLiveData(): q_2<Resource<BrandsResponse>> {
        return brands
    }

    fun getRolesLiveData(): q_2<Resource<RoleListModel>> {
        return roles
    }

    fun getRetailerProfileLiveData(): q_2<Resource<RetailerProfileModel>> {
        return retailerProfile
    }

}
