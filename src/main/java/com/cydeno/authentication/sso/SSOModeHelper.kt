/*
 * Routes an SSO request to the Google or Facebook flow and forwards the results to the
 * AuthCallbacks it holds. startSso passes itself as the listener, so Facebook results and Google
 * sign-out failures come back through onSuccess and onFailure. The Google sign-in result arrives
 * through the host activity, which must pass it to handleActivityResult.
 */
package com.cydeno.authentication.sso

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.callbacks.AuthCallbacks
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.FailureData
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData
import java.lang.ref.WeakReference

class SSOModeHelper(val authCallbacks: AuthCallbacks) : SSOModeResultListener {
    override fun onSuccess(ssoData: SuccessfulVerificationData) {
        authCallbacks.onSuccess(ssoData)
    }

    override fun onFailure(ssoFailureData: FailureData) {
        authCallbacks.onFailure(ssoFailureData)
    }

    /**
     * Any mode other than the two SSO modes fails at once with the default message and a failure
     * screen.
     */
    fun startSso(activity: FragmentActivity, authMode: AuthMode) {
        if (authMode == AuthMode.GoogleSSO) {
            GoogleSSO(WeakReference(activity), this@SSOModeHelper).signOutAndSignIn()
        } else if (authMode == AuthMode.FacebookSSO) {

            FacebookSSO(activity, this@SSOModeHelper).initiateLogin()
        } else {
            sendFailure(authMode)
        }
    }

    /**
     * Every failure sent from here uses the same resource message, and only the mode and
     * showFailureScreen vary.
     */
    internal fun sendFailure(mode: AuthMode, showFailureScreen: Boolean = true) {
        onFailure(
            FailureData(
                mode,
                failReason = getStringFromHelper(R.string.D),
                showFailureScreen = showFailureScreen
            )
        )
    }

    internal fun handleActivityResult(requestCode: Int, data: Intent?) {
        // Other request codes are ignored, so this can be called for every activity result.
        if (requestCode == 20001) {
            try {
                // result throws when the sign-in task failed, which lands in the catch. A null ID
                // token is also treated as a failure.
                val token = GoogleSignIn.getSignedInAccountFromIntent(data).result.idToken
                if (token == null)
                    sendFailure(AuthMode.GoogleSSO)
                else
                    authCallbacks.onSuccess(SuccessfulVerificationData.GoogleData(token))
            } catch (e: Exception) {
                sendFailure(
                    AuthMode.GoogleSSO,
                    showFailureScreen = !GoogleSSO.isUserCancelled(e)
                )
            }
        }
    }

}
