/*
 * Sends Facebook link and unlink requests through an injected makeApiCall function, which receives
 * the request as a suspend lambda, a false flag and a callback over the ResultWrapper.
 * linkFacebook and unlinkFacebook each build an UpdateFacebookDataModel and route it through
 * updateFacebookData, wrapping the caller's body so success side effects run first. Each call
 * returns makeApiCall's Job, and the callback yields whatever body returns.
 */
package com.cydeno.authentication.auth.remote.useCases

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.authentication.auth.helpers.AuthAnalyticEventHelper
import com.cydeno.authentication.auth.model.SocialMediaType
import com.cydeno.authentication.auth.model.UpdateFacebookDataModel
import com.cydeno.authentication.auth.model.UpdateFacebookDataResponseModel
import com.cydeno.authentication.remote.ApiService
import com.cydeno.authentication.sso.FbLinkData
import kotlinx.coroutines.Job
import retrofit2.Response

class UpdateFacebookDataUseCase(
    private val makeApiCall: (
        suspend () -> Response<UpdateFacebookDataResponseModel>,
        Boolean,
        (ResultWrapper<UpdateFacebookDataResponseModel>) -> ResultWrapper<UpdateFacebookDataResponseModel>
    ) -> Job
) {

    /**
     * Resolved once, when the use case is constructed, from the shared MainApiModule instance.
     */
    private val apiService =
        MainApiModule.instance.getApiService(ApiService::class.java)

    private val analyticEventHelper by lazy { AuthAnalyticEventHelper() }

    fun updateFacebookData(
        updateFacebookDataModel: UpdateFacebookDataModel,
        body: ((ResultWrapper<UpdateFacebookDataResponseModel>) -> ResultWrapper<UpdateFacebookDataResponseModel>)
    ): Job {
        // The request is passed as a lambda, so the network call runs only when makeApiCall
        // invokes it.
        return makeApiCall({
            apiService.updateSocialMediaDetails(updateFacebookDataModel)
        }, false) {
            body(it)
        }
    }

    fun linkFacebook(
        fbLinkData: FbLinkData,
        body: ((ResultWrapper<UpdateFacebookDataResponseModel>) -> ResultWrapper<UpdateFacebookDataResponseModel>)
    ): Job {
        // The second argument true marks a link; the Facebook id, user name and email are taken
        // from fbLinkData.
        return updateFacebookData(
            UpdateFacebookDataModel(
                SocialMediaType.FACEBOOK.getType(),
                true,
                fbLinkData.fbId,
                fbLinkData.fbUserName,
                fbLinkData.fbEmailId
            )
        ) {
            // The link analytics event is sent only on success, and before body sees the result.
            if (it is ResultWrapper.OnSuccess) {
                analyticEventHelper.trackManageLoginLinkSuccess()
            }
            body(it)
        }
    }

    fun unlinkFacebook(
        body: ((ResultWrapper<UpdateFacebookDataResponseModel>) -> ResultWrapper<UpdateFacebookDataResponseModel>)
    ): Job {
        // false with a null id, name and email marks an unlink, in contrast to linkFacebook's true
        // and filled fields.
        return updateFacebookData(
            UpdateFacebookDataModel(
                SocialMediaType.FACEBOOK.getType(),
                false,
                null,
                null,
                null
            )
        ) {
            val clearedUser = User.defaultUser
            if (it is ResultWrapper.OnSuccess) {
                // Only a success whose data implements WalletBreakUpInterface sets walletBreakUp
                // on User.defaultUser; any other success leaves it unchanged.
                if (it.data is WalletBreakUpInterface) {
                    clearedUser.walletBreakUp =
                        (it.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val response = it.data
                analyticEventHelper.trackManageLoginUnlinkSuccess()
            }
            body(it)
        }
    }

    /** unlinkFacebook for callers whose body reads the result as its receiver. */
    fun unlinkFacebookAccount(
        body: ResultWrapper<UpdateFacebookDataResponseModel>.() -> ResultWrapper<UpdateFacebookDataResponseModel>
    ): Job = unlinkFacebook { it.body() }
}
