/*
 * Handles the result of a Facebook login. On success it sends an asynchronous Graph "me" request,
 * reads the id, name and optional email from the reply, and passes them to callback as FbLinkData
 * along with the access token and a profile picture URL. The three lateinit properties must be set
 * before the login manager delivers any result. Cancel, error, Graph error, null reply and
 * successful parse each unregister this callback from callbackManager.
 */
package com.cydeno.user.userProfile

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import org.json.JSONException

class InitiateFbLoginCallback : FacebookCallback<LoginResult> {

    /**
     * The manager this callback is registered on; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callbackManager: CallbackManager
    /**
     * Used only as the context for the Graph error toast.
     */
    lateinit var activity : FragmentActivity
    /**
     * Receives data only when the Graph reply parses without a JSONException.
     */
    lateinit var callback: FbLoginHelperCallback


    override fun onCancel() {
        // Only cancellation posts an analytics event; onError just unregisters.
        EventX.post(AnalyticsEvent("Facebook_Signin_Cancelled_1"))
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

    override fun onError(error: FacebookException) {
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

    override fun onSuccess(result : LoginResult){
        // The lambda runs when the asynchronous request completes and gets both the parsed JSON
        // and the raw response.
        val request = GraphRequest.newMeRequest(
            result.accessToken
        ) { jsonObject, response ->
            val graphResponseError = response?.error
            // On a Graph error, a toast is shown and the request ends. callback is never invoked
            // and callbackManager is unregistered.
            if (graphResponseError != null) {
                // Falls back to a generic string when the Graph error carries no message.
                val message = graphResponseError.errorMessage ?: getStringFromHelper(R.string.something_went_wrong)
                CydenoToast.makeToast(activity, message,
                    Toast.LENGTH_SHORT
                ).show()
                LoginManager.getInstance().unregisterCallback(callbackManager)
                return@newMeRequest
            }
            // A null body without a Graph error ends quietly, with no toast and no callback.
            if(jsonObject==null){
                LoginManager.getInstance().unregisterCallback(callbackManager)
                return@newMeRequest
            }

            try {
                // Email may be missing from the reply, so it becomes null; name and id use
                // getString, which throws JSONException when absent.
                val email = if (jsonObject.has("email")) jsonObject.getString("email") else null
                val name = jsonObject.getString("name")
                val fbUniqueId = jsonObject.getString("id")
                val accessToken = result.accessToken.token
                val profilePictureUrl =
                    "https://graph.facebook.com/$fbUniqueId/picture?width=200&height=150"
                val fbLinkData =
                    FbLinkData(fbUniqueId, email, accessToken, name, profilePictureUrl)
                // The callback is invoked before this callback is unregistered.
                callback.onFbLinkSuccess(fbLinkData)
                LoginManager.getInstance().unregisterCallback(callbackManager)
            } catch (e: JSONException) {
            }
        }
        val parameters = Bundle()
        // Only id, name and email are read from the reply.
        parameters.putString(
            "fields",
            "id,name,email,gender,birthday"
        )
        request.parameters = parameters
        request.executeAsync()
    }


}
