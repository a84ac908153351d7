/*
 * Turns repository calls for the business-detail step into observable state: each public method
 * enqueues an asynchronous Retrofit call, and its callback posts a Resource with SUCCESS or ERROR
 * into one of the LiveData fields, which screens read through the getter methods. Brands and roles
 * each have their own field, while all four profile-submit methods post to the single submitResult
 * field, so an observer sees only the latest outcome, whichever profile type produced it. When a
 * callback reports success with isSuccess false, nothing is posted and the field keeps its earlier
 * value.
 */
package org.app.pipesdukan.ui.main.onboard.businessDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import retrofit2.Response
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
import timber.log.Timber

/**
 * The repository is a constructor argument, so instances have to come from a ViewModelProvider
 * factory that supplies it.
 */
class CompanyOrBrandDetailViewModel(private val repository: ApiRepositoryImpl) : ViewModel() {

    private val retailerProfile: MutableLiveData<Resource<RetailerProfileModel>> =
        MutableLiveData()

    private var roles: MutableLiveData<Resource<RoleListModel>> =
        MutableLiveData()

    /**
     * Shared by every submit method below; a second submission replaces the first result for
     * observers.
     */
    private var submitResult: MutableLiveData<Resource<BaseProfileSubmitResponse>> =
        MutableLiveData()

    private val brands: MutableLiveData<Resource<BrandsResponse>> =
        MutableLiveData()


    /**
     * Posts no LOADING state first, so observers see brands change only when the response or the
     * error arrives.
     */
    fun getBrands(
        accessToken: String
    ) {
        repository.getBrands(accessToken).enqueue(object : BaseApiCallback<BrandsResponse>() {
            override fun onSuccess(
                response: Response<BrandsResponse>,
                isSuccess: Boolean,
                message: String
            ) {
                // For example, if the callback passes isSuccess false, brands keeps its prior
                // value, which is still null if nothing was ever posted.
                if (isSuccess) {
                    getBrandsLiveData().postValue(
                        Resource(
                            Status.SUCCESS,
                            response.body(),
                            message
                        )
                    )
                }
                // Logs the body whether or not it was posted, so a null body from an unsuccessful
                // response shows up here as well.
                Timber.d("--------------------${response.body()}----------------------")
            }

            override fun onError(
                isError: Boolean,
                message: String
            ) {
                // Errors carry null data, so observers must read only the status and the message
                // in this case.
                getBrandsLiveData().postValue(
                    Resource(
                        Status.ERROR,
                        null,
                        message
                    )
                )
                Timber.d("--------------------$message----------------------")
            }
        })
    }

    /**
     * typeId is forwarded unchanged to the repository together with the token, and the outcome
     * lands in roles.
     */
    fun getRoles(
        accessToken: String,
        typeId: String
    ) {
        repository.getRoles(accessToken,typeId).enqueue(object : BaseApiCallback<RoleListModel>() {
            override fun onSuccess(
                response: Response<RoleListModel>,
                isSuccess: Boolean,
                message: String
            ) {
                // Same rule as for brands: an unsuccessful onSuccess posts nothing.
                if(isSuccess)  getRolesLiveData().postValue(Resource(
                    Status.SUCCESS,
                    response.body(),message
                ))
            }

            override fun onError(
                isError: Boolean,
                message: String
            ) {
                getRolesLiveData().postValue(Resource(
                    Status.ERROR,
                    null,message
                ))
            }
        })
    }

    /**
     * Unlike submitRetailerProfile, no LOADING value is posted before the request, so a progress
     * indicator driven by submitResult is not triggered here.
     */
    fun submitCompanyProfile(
        accessToken: String,
        addCompanyProfileRequest: AddCompanyProfileRequest
    ) {
        repository.addCompanyProfile(accessToken,addCompanyProfileRequest).enqueue(object : BaseApiCallback<BaseProfileSubmitResponse>() {
            override fun onSuccess(
                response: Response<BaseProfileSubmitResponse>,
                isSuccess: Boolean,
                message: String
            ) {
                if(isSuccess) getSubmitResult().postValue(Resource(
                    Status.SUCCESS,
                    response.body(),message
                ))
                Timber.d("--------------------${response.body()}----------------------")
            }

            // ERROR replaces any earlier result, including a SUCCESS from a different submit
            // method.
            override fun onError(
                isError: Boolean,
                message: String
            ) {
                getSubmitResult().postValue(Resource(
                    Status.ERROR,
                    null,message
                ))
                Timber.d("--------------------$message----------------------")
            }
        })
    }

    fun submitRetailerProfile(
        accessToken: String,
        addRetailerProfileRequest: AddRetailerProfileRequest
    ) {
        // Posted before enqueue so observers of submitResult see LOADING ahead of the response;
        // LiveData delivers posted values on the main thread.
        submitResult.postValue(Resource(
            Status.LOADING,
            null,null
        ))
        repository.addRetailerProfile(accessToken,addRetailerProfileRequest).enqueue(object : BaseApiCallback<BaseProfileSubmitResponse>() {
            override fun onSuccess(
                response: Response<BaseProfileSubmitResponse>,
                isSuccess: Boolean,
                message: String
            ) {
                // With isSuccess false nothing follows the LOADING value, so submitResult stays in
                // LOADING.
                if(isSuccess) getSubmitResult().postValue(Resource(
                    Status.SUCCESS,
                    response.body(),message
                ))
                Timber.d("--------------------${response.body()}----------------------")
            }

            override fun onError(
                isError: Boolean,
                message: String
            ) {
                getSubmitResult().postValue(Resource(
                    Status.ERROR,
                    null,message
                ))
                Timber.d("--------------------$message----------------------")
            }
        })
    }

    /**
     * Same flow as submitCompanyProfile, sending an AddServiceCenterRequest through
     * addServiceCenter, with the outcome posted to the shared submitResult.
     */
    fun submitServiceCenterProfile(
        accessToken: String,
        addServiceCenterRequest: AddServiceCenterRequest
    ) {
        repository.addServiceCenter(accessToken,addServiceCenterRequest).enqueue(object : BaseApiCallback<BaseProfileSubmitResponse>() {
            override fun onSuccess(
                response: Response<BaseProfileSubmitResponse>,
                isSuccess: Boolean,
                message: String
            ) {
                if(isSuccess) getSubmitResult().postValue(Resource(
                    Status.SUCCESS,
                    response.body(),message
                ))
                Timber.d("--------------------${response.body()}----------------------")
            }

            override fun onError(
                isError: Boolean,
                message: String
            ) {
                getSubmitResult().postValue(Resource(
                    Status.ERROR,
                    null,message
                ))
                Timber.d("--------------------$message----------------------")
            }
        })
    }

    /**
     * Same flow again for suppliers through addSupplier, with the result on submitResult.
     */
    fun submitSupplierProfile(
        accessToken: String,
        addSupplierRequest: AddSupplierRequest
    ) {
        repository.addSupplier(accessToken,addSupplierRequest).enqueue(object : BaseApiCallback<BaseProfileSubmitResponse>() {
            override fun onSuccess(
                response: Response<BaseProfileSubmitResponse>,
                isSuccess: Boolean,
                message: String
            ) {
                if(isSuccess) getSubmitResult().postValue(Resource(
                    Status.SUCCESS,
                    response.body(),message
                ))
                Timber.d("--------------------${response.body()}----------------------")
            }

            override fun onError(
                isError: Boolean,
                message: String
            ) {
                getSubmitResult().postValue(Resource(
                    Status.ERROR,
                    null,message
                ))
                Timber.d("--------------------$message----------------------")
            }
        })
    }

    /**
     * The getters return the mutable objects themselves, so callers can post into them as well as
     * observe them; the callbacks above also post through these getters.
     */
    fun getSubmitResult(): MutableLiveData<Resource<BaseProfileSubmitResponse>> {
        return submitResult
    }

    fun getBrandsLiveData(): MutableLiveData<Resource<BrandsResponse>> {
        return brands
    }

    fun getRolesLiveData(): MutableLiveData<Resource<RoleListModel>> {
        return roles
    }

    fun getRetailerProfileLiveData(): MutableLiveData<Resource<RetailerProfileModel>> {
        return retailerProfile
    }

}
