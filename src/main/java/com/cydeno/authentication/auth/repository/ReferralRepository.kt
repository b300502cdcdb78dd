/*
 * Looks up the details behind a referral code through the auth API. The code is either passed in
 * or taken from the stored campaign in AuthRepository. On success, any wallet breakdown in the
 * response is copied onto the default user, and AuthRepository's auto flag is set.
 */
package com.cydeno.authentication.auth.repository

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.remote.model.ReferralCodeData

class ReferralRepository {

    suspend fun getReferCodeUserDetails(referId: String?): ResultWrapper<ReferralCodeData>? {
        // An empty code returns a server-error result with code 209 and a string resource, without
        // any network call; null instead means no code was given.
        if (referId != null && referId.isEmpty()) {
            return ResultWrapper.OnServerError("", 209, getStringFromHelper(R.string.I))
        }

        // Without an explicit code, fall back to the stored campaign unless auto login is set
        val referCode: String = referId ?: run {
            // Because run is inline, these returns exit getReferCodeUserDetails itself with null,
            // so no request is made.
            if (AuthRepository.getInstance().isAutoLoginEnabled()) {
                return null
            }
            val campaign = AuthRepository.getInstance().getAdjustCampaign()
            if (campaign.isNullOrEmpty()) return null
            campaign
        }

        return callServerApi {
            getAuthApiService().getReferralCodeUserDetails(referCode)
        }.also {
            val user = User.defaultUser
            if (it is ResultWrapper.OnSuccess) {
                // Only response data that implements WalletBreakUpInterface updates the user's
                // wallet breakdown.
                if (it.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                AuthRepository.getInstance().setAutoEnabled()
            }
        }
    }
}
