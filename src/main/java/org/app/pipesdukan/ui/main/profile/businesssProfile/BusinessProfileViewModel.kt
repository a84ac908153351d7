/*
 * Exposes profile, role, brand and submission results as LiveData of Resource, each filled by an
 * asynchronous Retrofit call made through ApiRepositoryImpl. Each method enqueues one call, and
 * its BaseApiCallback posts SUCCESS with the response body when success is true, or ERROR with a
 * null body from onError. All four submit methods share baseProfileSubmitLiveData, so an observer
 * sees whichever submission finished last. fetchBusinessProfile reads the token and user id from
 * preferenceHelper, which must be assigned before it runs.
 */
package org.app.pipesdukan.ui.main.profile.businesssProfile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import retrofit2.Response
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
import timber.log.Timber

class BusinessProfileViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(),
    LifecycleObserver {
    /**
     * Each holder keeps only its latest Resource. postValue may be called from the callback thread
     * and hands the value to the main thread; if several posts arrive before that runs, observers
     * receive only the last one.
     */
    val businessProfileLiveData = MutableLiveData<Resource<BusinessProfileResponse>>()
    val companyProfileLiveData = MutableLiveData<Resource<CompanyProfileResponse>>()
    val serviceCenterProfileLiveData = MutableLiveData<Resource<ServiceCenterProfileResponse>>()
    val supplierProfileLiveData = MutableLiveData<Resource<SupplierProfileResponse>>()
    val retailerProfileLiveData = MutableLiveData<Resource<RetailerProfileResponse>>()
    var roleListLiveData = MutableLiveData<Resource<RoleListModel>>()
    var baseProfileSubmitLiveData = MutableLiveData<Resource<BaseProfileSubmitResponse>>()
    val brandsLiveData = MutableLiveData<Resource<BrandsResponse>>()
    /**
     * Must be assigned from outside before fetchBusinessProfile is called, or the first access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: PreferenceHelper

    fun fetchBrands(accessToken: String){
        remoteRepository.getBrands(accessToken).enqueue(object : BaseApiCallback<BrandsResponse>() {

            override fun onSuccess(
                response: Response<BrandsResponse>,
                success: Boolean,
                message: String
            ) {
                // When success is false nothing is posted, so observers keep whatever value the
                // holder already had, and the body is only logged.
                if(success)
                    brandsLiveData.postValue(Resource(
                        Status.SUCCESS,
                        response.body(),
                        message
                    ))
                // This runs for both outcomes, and response.body() may be null here.
                Timber.d("--------------------" + response.body() + "----------------------")
            }

            // ERROR carries a null body, and errorMessage itself may also be null.
            override fun onError(success: Boolean, errorMessage: String?) {
                brandsLiveData.postValue(Resource(Status.ERROR, null, errorMessage))
                Timber.d("--------------------" + errorMessage + "----------------------")
            }
        })
    }

    /**
     * typeId goes to getRoles unchanged. Results reach roleListLiveData under the same success
     * rule as fetchBrands.
     */
    fun fetchRoles(accessToken: String , typeId : String){
        remoteRepository.getRoles(accessToken,typeId).enqueue(object : BaseApiCallback<RoleListModel>() {

            override fun onSuccess(
                response: Response<RoleListModel>,
                success: Boolean,
                message: String
            ) {
                if(success)
                roleListLiveData.postValue(Resource(
                    Status.SUCCESS,
                    response.body(),
                    message
                ))
            }

            override fun onError(success: Boolean, errorMessage: String?) {
                roleListLiveData.postValue(Resource(Status.ERROR, null, errorMessage))
            }
        })
    }

    /**
     * Unlike submitRetailerProfile, this posts no LOADING state first, so an observer hears about
     * the request only when it finishes.
     */
    fun submitCompanyProfile(accessToken: String,addCompanyProfileRequest : AddCompanyProfileRequest){
        remoteRepository.addCompanyProfile(accessToken,addCompanyProfileRequest).enqueue(object : BaseApiCallback<BaseProfileSubmitResponse>() {

            override fun onSuccess(
                response: Response<BaseProfileSubmitResponse>,
                success: Boolean,
                message: String
            ) {
                if(success)
                    baseProfileSubmitLiveData.postValue(Resource(
                        Status.SUCCESS,
                        response.body(),
                        message
                    ))
                Timber.d("--------------------" + response.body() + "----------------------")
            }

            override fun onError(success: Boolean, errorMessage: String?) {
                baseProfileSubmitLiveData.postValue(Resource(Status.ERROR, null, errorMessage))
                Timber.d("--------------------" + errorMessage + "----------------------")
            }
        })
    }

    fun submitRetailerProfile(accessToken: String,addRetailerProfileRequest : AddRetailerProfileRequest){
        // LOADING is posted before the call is enqueued, so an observer can show progress until
        // SUCCESS or ERROR replaces it. Because postValue coalesces, a very fast reply can replace
        // LOADING before observers ever see it.
        baseProfileSubmitLiveData.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.addRetailerProfile(accessToken,addRetailerProfileRequest).enqueue(object : BaseApiCallback<
                BaseProfileSubmitResponse>() {

            override fun onSuccess(
                response: Response<BaseProfileSubmitResponse>,
                success: Boolean,
                message: String
            ) {
                if(success)
                    baseProfileSubmitLiveData.postValue(Resource(
                        Status.SUCCESS,
                        response.body(),
                        message
                    ))
                Timber.d("--------------------" + response.body() + "----------------------")
            }

            override fun onError(success: Boolean, errorMessage: String?) {
                baseProfileSubmitLiveData.postValue(Resource(Status.ERROR, null, errorMessage))
                Timber.d("--------------------" + errorMessage + "----------------------")
            }
        })
    }

    /**
     * This shares baseProfileSubmitLiveData with the other submit methods, and nothing in the
     * posted Resource tells which request produced it.
     */
    fun submitServiceCenterProfile(accessToken: String,addServiceCenterRequest : AddServiceCenterRequest){
        remoteRepository.addServiceCenter(accessToken,addServiceCenterRequest).enqueue(object : BaseApiCallback<BaseProfileSubmitResponse>() {

            override fun onSuccess(
                response: Response<BaseProfileSubmitResponse>,
                success: Boolean,
                message: String
            ) {
                if(success)
                    baseProfileSubmitLiveData.postValue(Resource(
                        Status.SUCCESS,
                        response.body(),
                        message
                    ))
                Timber.d("--------------------" + response.body() + "----------------------")
            }

            override fun onError(success: Boolean, errorMessage: String?) {
                baseProfileSubmitLiveData.postValue(Resource(Status.ERROR, null, errorMessage))
                Timber.d("--------------------" + errorMessage + "----------------------")
            }
        })
    }

    fun submitSupplierProfile(accessToken: String ,addSupplierRequest: AddSupplierRequest){
        remoteRepository.addSupplier(accessToken,addSupplierRequest).enqueue(object : BaseApiCallback<BaseProfileSubmitResponse>() {

            // The outcome mapping matches the other submit methods: only a true success posts
            // SUCCESS, and every onError posts ERROR.
            override fun onSuccess(response: Response<BaseProfileSubmitResponse>, success: Boolean, message: String) {
                if(success)
                    baseProfileSubmitLiveData.postValue(Resource(Status.SUCCESS, response.body(), message))
                Timber.d("--------------------" + response.body() + "----------------------")
            }

            override fun onError(success: Boolean, errorMessage: String?) {
                baseProfileSubmitLiveData.postValue(Resource(Status.ERROR, null, errorMessage))
                Timber.d("--------------------" + errorMessage + "----------------------")
            }
        })
    }

    fun fetchBusinessProfile(){
        // LOADING goes out first, as in submitRetailerProfile.
        businessProfileLiveData.postValue(Resource(Status.LOADING, null, null))
        // Both values are forced with !!, so a null token or user id throws NullPointerException
        // before any request is sent.
        remoteRepository.getBusinessProfile(preferenceHelper.getAccessToken()!!,
            preferenceHelper.getUserId()!!
        )
            .enqueue(object : BaseApiCallback<BusinessProfileResponse>() {
                override fun onSuccess(
                    response: Response<BusinessProfileResponse>,
                    success: Boolean,
                    message: String
                ) {
                    // A false success posts nothing, which leaves LOADING as the last value the
                    // holder posted.
                    if(success)
                        businessProfileLiveData.postValue(Resource(
                            Status.SUCCESS,
                            response.body(),
                            message))
                }

                // ERROR replaces the LOADING value, so an observer can leave its loading state.
                override fun onError(success: Boolean, errorMessage: String?) {
                    businessProfileLiveData.postValue(Resource(Status.ERROR, null, errorMessage))
                }
            })
    }

}
