/*
 * Pushes the default user's name into a Truecaller profile through the Truecaller SDK and records
 * the outcome as analytics events. Building the helper initializes the SDK with OAuth callbacks
 * that do nothing. updateProfileDetails then checks the stored access token and obtains the SDK
 * through withSdk, which asks the SDK to create the profile. The SDK's success or failure callback
 * reaches handleSuccess or handleError through the companion. Both outcomes clear the user's game
 * language, clear the SDK and then invoke the caller's callback.
 */
package com.cydeno.user.userProfile.model

import android.content.Context
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.truecaller.android.sdk.common.ProfileCallback
import com.truecaller.android.sdk.common.models.TrueProfile
import com.truecaller.android.sdk.oAuth.TcException
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions

class TrueCallerHelper(private val context: Context) {

    /**
     * The SDK is initialized here, before withSdk reads TcSdk.getInstance, so construction must
     * come before updateProfileDetails.
     */
    init {
        TcSdk.init(

            TcSdkOptions.Builder(context,object:TcOAuthCallback{
                override fun onFailure(tcOAuthError: TcOAuthError) {
                }

                override fun onSuccess(tcOAuthData: TcOAuthData) {
                }

                override fun onVerificationRequired(tcOAuthError: TcOAuthError?) {
                }
            }).build()
        )
    }

    fun updateProfileDetails(onDetailsUpdated: () -> Unit) {
        // Only the first name comes from the default user; the last name is always sent empty.
        val profile = TrueProfile()
        with(User.defaultUser) {
            profile.firstName = name
            profile.lastName = ""
        }
        val token = User.defaultUser.trueCallerAccessToken
        // With no token the update stops after logging isTokenValid=false, and onDetailsUpdated is
        // never invoked.
        if (token == null) {
            EventX.post(AnalyticsEvent(
                "Truecaller_user_token_valid",
                bundleOf("isTokenValid" to "false")
            ))
            return
        }

        EventX.post(AnalyticsEvent(
            "Truecaller_user_token_valid",
            bundleOf("isTokenValid" to "true")
        ))
        // onDetailsUpdated is used twice: as the error callback if obtaining the SDK fails, and as
        // the completion callback for either SDK outcome.
        withSdk(onDetailsUpdated) { sdk -> createProfileInSdk(token, profile, this, onDetailsUpdated, sdk) }
    }

    private fun withSdk(onError: () -> Unit, action: (TcSdk) -> Unit) {
        try {
            // A null instance throws here via !!. That exception, or any exception thrown
            // synchronously by action, goes to handleError with no TcException.
            val sdk = TcSdk.getInstance()!!
            action(sdk)
        } catch (e: Exception) {
            handleError(onComplete = onError)
        }
    }

    private companion object Extra {

        fun notifySuccess(helper: TrueCallerHelper, onComplete: () -> Unit) = helper.handleSuccess(onComplete)

        fun notifyFailure(helper: TrueCallerHelper, exception: TcException, onComplete: () -> Unit) = helper.handleError(exception, onComplete)

        /**
         * Forwards the SDK's profile callback to the helper's private handlers. The helper is
         * passed explicitly because the companion has no instance of its own.
         */
        fun createProfileInSdk(
            token: String,
            profile: TrueProfile,
            helper: TrueCallerHelper,
            onComplete: () -> Unit,
            sdk: TcSdk
        ) {
            sdk.createProfile(token, profile, object : ProfileCallback {
                override fun onSuccessProfileCreated() {
                    notifySuccess(helper, onComplete)
                }

                override fun onFailureProfileCreated(exception: TcException) {
                    notifyFailure(helper, exception, onComplete)
                }
            })
        }
    }

    private fun handleSuccess(onComplete: () -> Unit) {
        EventX.post(AnalyticsEvent(
            "Truecaller_user_name_shared",
            bundleOf(
                "isNameShared" to "true",
                "isSignUpFlow" to "false",
                "name" to User.defaultUser.name
            )
        ))

        // The game language is reset and the SDK is cleared before onComplete runs, so the caller
        // sees this state.
        User.defaultUser.gameLanguage = null
        TcSdk.clear()
        onComplete()
    }

    /**
     * Mirrors handleSuccess with isNameShared=false. When called from withSdk the exception is
     * null, so type is logged as the text "null" and message as null. A message longer than 500
     * characters is cut to 500.
     */
    private fun handleError(exception: TcException? = null, onComplete: () -> Unit) {
        EventX.post(AnalyticsEvent(
            "Truecaller_user_name_shared",
            bundleOf(
                "isNameShared" to "false",
                "isSignUpFlow" to "false",
                "name" to User.defaultUser.name,
                "type" to exception?.exceptionType.toString(),
                "message" to exception?.exceptionMessage?.take(500)
            )
        ))
        User.defaultUser.gameLanguage = null
        TcSdk.clear()
        onComplete()
    }
}
