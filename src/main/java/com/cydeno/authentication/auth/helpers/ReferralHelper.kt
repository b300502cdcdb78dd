/*
 * Checks a referral code through ReferralRepository and turns the result into UI feedback. On
 * success it copies any wallet breakup onto the default user and shows a long success popup with
 * the referrer's first name and picture. Network and server errors post a toast to the given
 * SingleLiveEvent. The raw result is returned so the caller can act on it.
 */
package com.cydeno.authentication.auth.helpers

import com.velvonix.tictokgame.TopPopupIcon
import com.velvonix.tictokgame.TopPopupTheme
import com.velvonix.tictokgame.TopPopupTime
import com.velvonix.tictokgame.TopPopupToast
import com.velvonix.tictokgame.core.BaseViewModel.UiEvent
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.orDefault
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.remote.model.ReferralCodeData
import com.cydeno.authentication.auth.repository.ReferralRepository

class ReferralHelper {
    private val repository = ReferralRepository()
    suspend fun checkReferral(
        event: SingleLiveEvent<UiEvent>,
        referCode: String? = null
    ): ResultWrapper<ReferralCodeData>? {
        // A null repository result returns null at once, with no user change and no event.
        val response = repository.getReferCodeUserDetails(referCode) ?: return null
        val user = User.defaultUser
        if (response is ResultWrapper.OnSuccess) {
            if (response.data is WalletBreakUpInterface) {
                user.walletBreakUp = (response.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val userDetails = response.data.userDetails
            // A missing profile image hides the left icon.
            val image = userDetails.profileImage?.let { TopPopupIcon.ImageUrl(it, applyCircularCrop = true) }
                ?: TopPopupIcon.Hide
            // Only the first space-separated word is used, e.g. "A B" gives "A"; an empty first
            // word leaves the popup text empty.
            val firstName = userDetails.name.split(" ").firstOrNull()
            val description = if (firstName.isNullOrEmpty()) {
                ""
            } else {
                firstName + "'s ${getStringFromHelper(R.string.H)}"
            }
            TopPopupToast(
                toastText = description,
                leftIcon = image,
                rightIcon = TopPopupIcon.ImageRes(R.drawable.f),
                toastTheme = TopPopupTheme.Success,
                toastTime = TopPopupTime.LONG
            ).show()
        }
        // Network errors post a toast whether or not a code was passed in.
        if (response is ResultWrapper.OnNetworkError) {
            response.error
            event.value = UiEvent.Toast(getStringFromHelper(R.string.A))
        }
        if (response is ResultWrapper.OnServerError) {
            response.errorBody
            val code = response.code
            val message = response.errorMessage
            // Server errors post a toast only when no code was passed in. Code 209 supplies one
            // fallback string, and any other code is formatted into a different one; either is the
            // default for the server message.
            if (referCode == null) {
                if (code == 209) {
                    event.value =
                        UiEvent.Toast(message.orDefault(getStringFromHelper(R.string.t)))
                } else {
                    event.value =
                        UiEvent.Toast(
                            message.orDefault(
                                getStringFromHelper(
                                    R.string.M,
                                    code
                                )
                            )
                        )
                }
            }
        }
        return response
    }
}
