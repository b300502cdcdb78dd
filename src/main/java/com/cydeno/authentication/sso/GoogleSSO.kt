/*
 * Starts a Google sign-in after first signing out of any cached account. signOutAndSignIn builds a
 * client that requests an ID token and email, signs out, and then launches the sign-in intent with
 * request code 20001. The result is handled in SSOModeHelper.handleActivityResult rather than
 * here. The companion reports sign-out failures to resultListener and clears it, and
 * isUserCancelled classifies the exception thrown when the sign-in result is read.
 */
package com.cydeno.authentication.sso

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.FailureData
import java.lang.ref.WeakReference

internal class GoogleSSO(
    val weakContextReference: WeakReference<FragmentActivity>,
    var resultListener: SSOModeResultListener?
) : SSOActionInterface {
    fun signOutAndSignIn() {
        // If the weakly held activity has already been collected, nothing starts and no callback
        // is sent.
        val activity = weakContextReference.get() ?: return
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getFormattedString(R.string.k))
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        // addOnCompleteListener fires whether sign-out succeeded or failed, so the sign-in intent
        // is launched in both cases.
        mGoogleSignInClient.signOut().addOnFailureListener { error ->
            onSignOutFailure(this, error)
        }.addOnCompleteListener {
            startSignInIntent(activity, mGoogleSignInClient,this, it)
        }
    }

    internal companion object {
         /**
          * Reading Task.result on a failed task throws a wrapper whose cause is the ApiException,
          * so the cause is cast. For example, a cause with SIGN_IN_CANCELLED gives true, while a
          * null or non-ApiException cause makes the cast throw and the answer false.
          */
         fun isUserCancelled(exception: Exception): Boolean {
            return try {
                (exception.cause as ApiException).status.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED
            } catch (t: Throwable) {
                false
            }
        }


        private fun startSignInIntent(
            activity: FragmentActivity,
            mGoogleSignInClient: GoogleSignInClient,
            sso: GoogleSSO,
            it: Task<Void?>
        ) {
            // Request code 20001 must match the check in SSOModeHelper.handleActivityResult.
            activity.startActivityForResult(
                mGoogleSignInClient.signInIntent,
                20001
            )
            // The listener is dropped once the intent starts, because the sign-in result reaches
            // SSOModeHelper instead.
            sso.resultListener = null
        }

        private fun onSignOutFailure(
            sso: GoogleSSO,
            error: Exception
        ) {
            sso.resultListener?.onFailure(
                FailureData(
                    AuthMode.GoogleSSO,
                    null,
                    error.message
                        ?: getStringFromHelper(R.string.D)
                )
            )
            sso.resultListener = null
        }
    }
}
