/*
 * Posts a location fix to the server for a LocationPermissionDialogVH and turns the wrapped result
 * into analytics events and listener callbacks. fetchLocationResult computes the accuracy type
 * once and passes that same value to both the post and the result handling. It then hands the
 * response to handleUpdateLocationResult once the activity's lifecycle owner is resumed. Errors
 * end in onLocationUpdateFailed and a success ends in onLocationUpdated.
 */
package com.velvonix.tictokgame.utils

import android.location.Location
import androidx.core.os.bundleOf
import androidx.lifecycle.withResumed
import com.velvonix.tictokgame.data.model.GeoLocationControls
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

internal suspend fun LocationPermissionDialogVH.fetchLocationResult(location: Location) {
    val geoLocationProperty = getGeoLocationProperty()
    val response = callServerApi {
        updateLocation(activity =activity, location = location, geoLocationProperty = geoLocationProperty )
    }
    // With no lifecycle owner the function returns, so no callback or analytics event follows the
    // post.
    val lifecycleOwner = activity.findLifecycleOwner() ?: return
    // The result is only delivered once the owner is at least resumed
    lifecycleOwner.lifecycle.withResumed {
        response.handleUpdateLocationResult(this@fetchLocationResult, geoLocationProperty)
    }
}

private fun ResultWrapper<*>.handleUpdateLocationResult(
    vh: LocationPermissionDialogVH,
    geoLocationProperty: PermissionHelper.GeoLocationProperty
) {
    when(this) {
        is ResultWrapper.OnNetworkError -> {
            val status = "networkError"
            // take(200) keeps at most 200 characters, and a null message becomes the text "null"
            // because toString runs on the nullable result.
            val reason = error.message?.take(200).toString()
           EventX.post(AnalyticsEvent("UPDATE_LOCATION_API", bundleOf("status" to status, "reason" to reason)))
           vh.listener.onLocationUpdateFailed(
                error = error,
                code = null,
                message = null)
        }
        is ResultWrapper.OnServerError -> {
            val errorBody = errorBody
            val code = code
            // Falls back to the default server error string when the server sent no message.
            val message = errorMessage ?: getStringRes(R.string.default_server_error)
            val status = "serverError"
            val reason = message?.take(200).toString()
            EventX.post(AnalyticsEvent("UPDATE_LOCATION_API", bundleOf("status" to status, "reason" to reason)))
            vh.listener.onLocationUpdateFailed(
                error = Throwable(errorBody),
                code = code,
                message = message)
        }
        else -> {}
    }
    val user = User.defaultUser
    when (this) {
        is ResultWrapper.OnSuccess<*> -> {
            // The wallet breakup is copied to the default user before the data is cast to
            // GeoLocationControls.
            if (data is WalletBreakUpInterface) {
                user.walletBreakUp = data.getWalletBreakUp()
            }
            val data = data as GeoLocationControls
            val status = "success"
            EventX.post(AnalyticsEvent("UPDATE_LOCATION_API", bundleOf("status" to status)))
            vh.listener.onLocationUpdated(
                geoLocationControls = data,
                type =  geoLocationProperty.type
            )
        }
        else -> {}
    }
}
