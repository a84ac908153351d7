package org.app.pipesdukan.ui.main.profile.businesssProfile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.j_2
import androidx.lifecycle.q_2
import n.l_2
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.AddCompanyProfileRequest
import org.app.pipesdukan.ui.model.AddRetailerProfileRequest
import org.app.pipesdukan.ui.model.AddServiceCenterRequest
import org.app.pipesdukan.ui.model.AddSupplierRequest
import org.app.pipesdukan.ui.model.BaseProfileSubmitResponse
import org.app.pipesdukan.ui.model.BrandsResponse
import org.app.pipesdukan.ui.model.BusinessProfileResponse
import org.app.pipesdukan.ui.model.CompanyProfileResponse
import org.app.pipesdukan.ui.model.RetailerProfileResponse
import org.app.pipesdukan.ui.model.RoleListModel
import org.app.pipesdukan.ui.model.ServiceCenterProfileResponse
import org.app.pipesdukan.ui.model.SupplierProfileResponse
import p.a.a_2

/**
 * One LiveData per request kind, each holding a Resource with status and message. All four submit
 * calls post to baseProfileSubmitLiveData, so an observer cannot tell which submit a result came
 * from.
 */
class BusinessProfileViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(),
    j_2 {
    val businessProfileLiveData = q_2<Resource<BusinessProfileResponse>>()
    val companyProfileLiveData = q_2<Resource<CompanyProfileResponse>>()
    val serviceCenterProfileLiveData = q_2<Resource<ServiceCenterProfileResponse>>()
    val supplierProfileLiveData = q_2<Resource<SupplierProfileResponse>>()
    val retailerProfileLiveData = q_2<Resource<RetailerProfileResponse>>()
    var roleListLiveData = q_2<Resource<RoleListModel>>()
    var baseProfileSubmitLiveData = q_2<Resource<BaseProfileSubmitResponse>>()
    val brandsLiveData = q_2<Resource<BrandsResponse>>()
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * When onSuccess reports success as false, nothing is posted and observers keep the previous
     * value; only the log line runs. The other callbacks in this class follow the same rule.
     */
    fun fetchBrands(accessToken: String){
        remoteRepository.getBrands(accessToken).a(object : BaseApiCallback<BrandsResponse>() {

            override fun onSuccess(
                response: l_2<BrandsResponse>,
                success: Boolean,
                message: String
            ) {
                if(success)
                    brandsLiveData.a(Resource(
                        Status.SUCCESS,
                        response.a(),
                        message
                    ))
                // The body is logged whether or not the call succeeded.
                a_2.a("--------------------" + response.a() + "----------------------")
            }

            // errorMessage may be null and is posted unchanged.
            override fun onError(success: Boolean, errorMessage: String?) {
                brandsLiveData.a(Resource(Status.ERROR, null, errorMessage))
                a_2.a("--------------------" + errorMessage + "----------------------")
            }
        })
    }

    /**
     * typeId is forwarded to getRoles; the resulting list arrives in roleListLiveData.
     */
    fun fetchRoles(accessToken: String , typeId : String){
        remoteRepository.getRoles(accessToken,typeId).a(object : BaseApiCallback<RoleListModel>() {

            override fun onSuccess(
                response: l_2<RoleListModel>,
                success: Boolean,
                message: String
            ) {
                if(success)
                roleListLiveData.a(Resource(
                    Status.SUCCESS,
                    response.a(),
                    message
                ))
            }

            override fun onError(success: Boolean, errorMessage: String?) {
                roleListLiveData.a(Resource(Status.ERROR, null, errorMessage))
            }
        })
    }

    fun submitCompanyProfile(accessToken: String,addCompanyProfileRequest : AddCompanyProfileRequest){
        remoteRepository.addCompanyProfile(accessToken,addCompanyProfileRequest).a(object : BaseApiCallback<BaseProfileSubmitResponse>() {

            override fun onSuccess(
                response: l_2<BaseProfileSubmitResponse>,
                success: Boolean,
                message: String
            ) {
                if(success)
                    baseProfileSubmitLiveData.a(Resource(
                        Status.SUCCESS,
                        response.a(),
                        message
                    ))
                a_2.a("--------------------" + response.a() + "----------------------")
            }

            override fun onError(success: Boolean, errorMessage: String?) {
                baseProfileSubmitLiveData.a(Resource(Status.ERROR, null, errorMessage))
                a_2.a("--------------------" + errorMessage + "----------------------")
            }
        })
    }

    fun submitRetailerProfile(accessToken: String,addRetailerProfileRequest : AddRetailerProfileRequest){
        // Only this submit and fetchBusinessProfile post LOADING before the request starts. The
        // other submits post nothing until a result or error arrives.
        baseProfileSubmitLiveData.a(Resource(Status.LOADING, null, null))
        remoteRepository.addRetailerProfile(accessToken,addRetailerProfileRequest).a(object : BaseApiCallback<
                BaseProfileSubmitResponse>() {

            override fun onSuccess(
                response: l_2<BaseProfileSubmitResponse>,
                success: Boolean,
                message: String
            ) {
                if(success)
                    baseProfileSubmitLiveData.a(Resource(
                        Status.SUCCESS,
                        response.a(),
                        message
                    ))
                a_2.a("--------------------" + response.a() + "----------------------")
            }

            override fun onError(success: Boolean, errorMessage: String?) {
                baseProfileSubmitLiveData.a(Resource(Status.ERROR, null, errorMessage))
                a_2.a("--------------------" + errorMessage + "----------------------")
            }
        })
    }

    fun submitServiceCenterProfile(accessToken: String,addServiceCenterRequest : AddServiceCenterRequest){
        remoteRepository.addServiceCenter(accessToken,addServiceCenterRequest).a(object : BaseApiCallback<BaseProfileSubmitResponse>() {

            override fun onSuccess(
                response: l_2<BaseProfileSubmitResponse>,
                success: Boolean,
                message: String
            ) {
                if(success)
                    baseProfileSubmitLiveData.a(Resource(
                        Status.SUCCESS,
                        response.a(),
                        message
                    ))
                a_2.a("--------------------" + response.a() + "----------------------")
            }

            override fun onError(success: Boolean, errorMessage: String?) {
                baseProfileSubmitLiveData.a(Resource(Status.ERROR, null, errorMessage))
                a_2.a("--------------------" + errorMessage + "----------------------")
            }
        })
    }

    fun submitSupplierProfile(accessToken: String ,addSupplierRequest: AddSupplierRequest){
        remoteRepository.addSupplier(accessToken,addSupplierRequest).a(object : BaseApiCallback<BaseProfileSubmitResponse>() {

            override fun onSuccess(response: l_2<BaseProfileSubmitResponse>, success: Boolean, message: String) {
                if(success)
                    baseProfileSubmitLiveData.a(Resource(Status.SUCCESS, response.a(), message))
                a_2.a("--------------------" + response.a() + "----------------------")
            }

            override fun onError(success: Boolean, errorMessage: String?) {
                baseProfileSubmitLiveData.a(Resource(Status.ERROR, null, errorMessage))
                a_2.a("--------------------" + errorMessage + "----------------------")
            }
        })
    }

    /**
     * preferenceHelper must be assigned first, or access throws
     * UninitializedPropertyAccessException.
     */
    fun fetchBusinessProfile(){
        businessProfileLiveData.a(Resource(Status.LOADING, null, null))
        // Both values must be stored in preferences; a null access token or user id throws
        // NullPointerException here, after LOADING has been posted.
        remoteRepository.getBusinessProfile(preferenceHelper.accessToken!!,
            preferenceHelper.userId!!
        )
            .a(object : BaseApiCallback<BusinessProfileResponse>() {
                override fun onSuccess(
                    response: l_2<BusinessProfileResponse>,
                    success: Boolean,
                    message: String
                ) {
                    if(success)
                        businessProfileLiveData.a(Resource(
                            Status.SUCCESS,
                            response.a(),
                            message))
                }

                override fun onError(success: Boolean, errorMessage: String?) {
                    businessProfileLiveData.a(Resource(Status.ERROR, null, errorMessage))
                }
            })
    }

}
