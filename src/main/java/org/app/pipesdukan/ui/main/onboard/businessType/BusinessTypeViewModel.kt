package org.app.pipesdukan.ui.main.onboard.businessType

import androidx.lifecycle.ViewModel
import androidx.lifecycle.j_2
import androidx.lifecycle.q_2
import n.l_2
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.OnBoardUserAddResponse
import org.app.pipesdukan.ui.model.UserTypeRequest
import org.app.pipesdukan.ui.model.UserTypesResponse

/**
 * Loads the list of user types and submits the chosen one, publishing each outcome as a Resource.
 */
class BusinessTypeViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(),
    j_2 {

    private val userTypes = q_2<Resource<UserTypesResponse>>()
    private val onboardResult = q_2<Resource<OnBoardUserAddResponse>>()
    private val userId = ""

    fun submitUserType(userTypeRequest: UserTypeRequest) {
        p.a.a_2.a("userTypeRequest=>" + d.g.d.e_2().a(userTypeRequest))
        onboardResult.a(
            Resource(
                Status.SUCCESS,
                null,
                null
            )
        )
        // userId is a val that is never reassigned, so every call sends the same value.
        remoteRepository.addOnBoardUser(userId, userTypeRequest)
            .a(object : BaseApiCallback<OnBoardUserAddResponse>() {
                override fun onSuccess(
                    response: l_2<OnBoardUserAddResponse>,
                    isSuccess: Boolean,
                    message: String
                ) {
                    // A non-success response builds no Resource for onboardResult; only the log
                    // line runs.
                    if (isSuccess) getOnboardResult().a(
                        Resource(
                            Status.SUCCESS,
                            response.a(),
                            message
                        )
                    )
                    p.a.a_2.a("-----------------${response.a()}---------------------------")

                }

                override fun onError(
                    isError: Boolean,
                    message: String
                ) {

                    getOnboardResult().a(
                        Resource(
                            Status.ERROR,
                            null,
                            message
                        )
                    )
                    p.a.a_2.a("---------------------$message----------------------------")
                }
            })
    }

    fun getUserTypes(): q_2<Resource<UserTypesResponse>> {
        return userTypes
    }

    fun getOnboardResult(): q_2<Resource<OnBoardUserAddResponse>> {
        return onboardResult
    }

    /**
     * LOADING goes out first. SUCCESS or ERROR follows from the callback.
     */
    fun loadUserTypes() {
        userTypes.a(
            Resource(
                Status.LOADING,
                null,
                null
            )
        )
        remoteRepository.getUserTypes()
            .a(object : BaseApiCallback<UserTypesResponse>() {
                override fun onSuccess(
                    response: l_2<UserTypesResponse>,
                    isSuccess: Boolean,
                    message: String
                ) {
                    // The success log is inside this check, so non-success responses log nothing
                    // here.
                    if (isSuccess) {
                        getUserTypes().a(
                            Resource(
                                Status.SUCCESS,
                                response.a(),
                                message
                            )
                        )
                        p.a.a_2.a("GetUserBusinessTypeSuccess  :  -----------${response.a()}-------------")
                    }
                }

                override fun onError(
                    isError: Boolean,
                    message: String
                ) {
                    // ERROR carries only the message; data is null.
                    getUserTypes().a(
                        Resource(
                            Status.ERROR,
                            null,
                            message
                        )
                    )
                    p.a.a_2.a("GetUserBusinessTypeFailure  :  -----------$message-------------")
                }
            })
    }
}
