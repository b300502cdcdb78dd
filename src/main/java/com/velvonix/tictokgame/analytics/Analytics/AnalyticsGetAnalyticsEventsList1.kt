/*
 * Fetches the analytics events configuration for this device once and passes it to Analytics. The
 * coroutine scope it runs in is cancelled however the request ends. The device ID comes from
 * BaseUI's application. A successful result may also carry wallet break-up data, which is copied
 * onto User.defaultUser before the model is applied. Network and server failures are reported as
 * analytics events instead.
 */
package com.velvonix.tictokgame.analytics.Analytics

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.AnalyticsEventsModel
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getStringFromHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.getAnalyticsEventsList() {
    val resultData = Analytics.instance.repository
        .getAnalyticsEventsData(Constants.getDeviceId(BaseUI.instance.application))
    val user = User.defaultUser
    when (resultData) {
        is ResultWrapper.OnSuccess -> {
            (resultData.data as? WalletBreakUpInterface)?.let {
                user.walletBreakUp = it.getWalletBreakUp()
            }
            // The cast is not checked, so success data that is not an AnalyticsEventsModel throws
            // ClassCastException here, after the wallet break-up was already copied.
            val analyticsEventsModel = resultData.data as AnalyticsEventsModel

            Analytics.instance.applyEventsModelTo(analyticsEventsModel)
            cancel()
        }
        is ResultWrapper.OnNetworkError -> {
            val message = resultData.error.message
            // The reason keeps at most 200 characters of the error message.
            Analytics.logEvent(
                "ANALYTICS_EVENTS_API_FAIL_NETWORK",
                bundleOf("reason" to message?.take(200))
            )
            cancel()
        }

        is ResultWrapper.OnServerError -> {
            // The error details are read but not sent with the event
            val status = resultData.code
            val error = resultData.errorBody
            val message = resultData.errorMessage ?: getStringFromHelper(R.string.server_error_message)
            Analytics.logEvent("ANALYTICS_EVENTS_API_FAIL_SERVER")
            cancel()
        }
        else -> cancel()
    }

}
