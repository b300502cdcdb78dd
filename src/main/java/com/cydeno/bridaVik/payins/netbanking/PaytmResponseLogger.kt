/*
 * Logs a Paytm JSON response at info level under the fragment's tag; the JSON is turned into a
 * string asynchronously before the log message is built.
 */
package com.cydeno.bridaVik.payins.netbanking

import com.velvonix.tictokgame.utils.toJsonAsync
import com.cydeno.logger.WLogger
import org.json.JSONObject

suspend fun logPaytmResponse(json: JSONObject) {
    val response = json.toJsonAsync()
    WLogger.forest.tag(NetBankingFragmentV2.TAG).logInfo { formatResponseLog(response) }
}

internal fun formatResponseLog(json: String): String = "Paytm nb respinse $json"
