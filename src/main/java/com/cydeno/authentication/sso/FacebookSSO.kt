/*
 * Runs a Facebook login and reports the outcome to an SSOModeResultListener. initiateLogin
 * registers a FacebookCallback on a new CallbackManager and then starts the login from activity.
 * On success, a Graph "me" request fetches the profile, which is packed into FbLinkData and passed
 * to listener.onSuccess. A cancel, an SDK error, a Graph error, or null or malformed JSON all go
 * through failAndReset, which reports a FailureData, unregisters the callback and clears listener
 * and activity.
 */
package com.cydeno.authentication.sso

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.FailureData
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData
import com.cydeno.authentication.auth.helpers.AuthAnalyticEventHelper
import org.json.JSONException
import org.json.JSONObject
import com.velvonix.tictokgame.core.R as CoreR

/**
 * Fallback failure text, used whenever the SDK or the Graph response supplies no message of its
 * own.
 */
private val defaultErrorMessage =
    getStringFromHelper(CoreR.string.S0)

internal class FacebookSSO(
    var activity: FragmentActivity? = null,
    var listener: SSOModeResultListener? = null
) : SSOActionInterface {

    // The helper is created only on first use, and the shown code uses it only in the cancel path.
    private val analyticHelperLazy = lazy {
        createAnalyticHelper()
    }


    internal fun createAnalyticHelper(): AuthAnalyticEventHelper {
        return AuthAnalyticEventHelper()
    }

    private fun getAnalyticHelper(): AuthAnalyticEventHelper {
        return analyticHelperLazy.value
    }

    // Tears this instance down after reporting. Unregistering stops later LoginManager results
    // from reaching the callback, and once listener is null any further report does nothing.
    private fun failAndReset(
        callbackManager: CallbackManager,
        message: String,
        showFailureScreen: Boolean = true
    ) {
        this.listener?.onFailure(
            FailureData(
                AuthMode.FacebookSSO,
                null,
                failReason = message,
                showFailureScreen = showFailureScreen
            )
        )

        LoginManager.getInstance()
            .unregisterCallback(callbackManager)
        listener = null
        activity = null
    }

    // If activity is null, the callback is still registered but no login is started.
    internal fun initiateLogin() {
        // The same CallbackManager instance is registered, passed to the login and later
        // unregistered, so these three uses must stay paired.
        val callbackManager: CallbackManager = CallbackManager.Factory.create()
        val permissionsList = listOf("email", "public_profile")
        // The callback is registered before logInWithReadPermissions so that it is in place when
        // the login result arrives.
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onCancel() {
                getAnalyticHelper().trackFacebookSigninCancelled()
                // A cancel passes false for showFailureScreen, so the listener gets a failure
                // without a failure screen.
                failAndReset(callbackManager, defaultErrorMessage, false)
            }

            override fun onError(error: FacebookException) {
                val message = error.message ?: defaultErrorMessage
                failAndReset(callbackManager, message)
            }

            // The access token carries no profile data, so the listener is notified only from the
            // Graph request's asynchronous reply.
            override fun onSuccess(result: LoginResult) {
                val request = GraphRequest.newMeRequest(
                    result.accessToken
                ) { jsonObject: JSONObject?, response: GraphResponse? ->
                    val requestError = response?.error
                    // A Graph error is checked before the JSON, so a body is never parsed when the
                    // request failed.
                    if (requestError != null) {
                        val errorMessage = requestError.errorMessage ?: defaultErrorMessage
                        failAndReset(callbackManager, errorMessage)
                    } else {
                        try {
                            if (jsonObject == null) {
                                failAndReset(callbackManager, defaultErrorMessage)
                            } else {
                                // email may be missing from the reply, so it is read only when
                                // present and otherwise left null, which FbLinkData allows.
                                val fbEmailId = if (jsonObject.has("email")) {
                                    jsonObject.getString("email")
                                } else {
                                    null
                                }
                                // name and id are required. getString throws JSONException when
                                // either is missing, and the catch below turns that into a default
                                // failure.
                                val fbUserName = jsonObject.getString("name")
                                val fbId = jsonObject.getString("id")
                                val fbAccessToken = result.accessToken.token
                                // The profile image string comes from formatting a string resource
                                // with the user id.
                                val fbProfileImage = getFormattedString(R.string.p, fbId)

                                val fbLinkData = FbLinkData(
                                    fbId,
                                    fbEmailId,
                                    fbAccessToken,
                                    fbUserName,
                                    fbProfileImage
                                )

                                this@FacebookSSO.listener?.onSuccess(
                                    SuccessfulVerificationData.FacebookData(
                                        fbLinkData = fbLinkData
                                    )
                                )
                                LoginManager.getInstance()
                                    .unregisterCallback(callbackManager)

                            }
                        } catch (e: JSONException) {
                            failAndReset(callbackManager, defaultErrorMessage)
                        }

                    }

                }
                val parameters = Bundle()
                // Only id, name and email from this field list are read in the reply.
                parameters.putString("fields", "id,name,email,gender,birthday")
                request.parameters = parameters
                request.executeAsync()
            }
        })
        activity?.let {
            LoginManager.getInstance().logInWithReadPermissions(
                it,
                callbackManager,
                permissionsList
            )
        }
    }
}
