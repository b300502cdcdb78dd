package com.velvonix.tictokgame.analytics.Analytics

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.velvonix.tictokgame.GoogleReferralDataDecryptHelper
import com.velvonix.tictokgame.analytics.R
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleGoogleReferral
import com.velvonix.tictokgame.utils.getFormattedString
import com.cydeno.logger.WLogger
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

private fun formatSuccessMessage(adGroup: String) =
    "Play Install Referrer Success: $adGroup"

private fun formatDeepLinkMessage(link: String) =
    "Play Install Referrer Success: $link"

private fun formatInstallErrorMessage(e: Exception) =
    "Play Install Referrer error: ${e.message}"

private fun unsupportedMessage() = "API not supported on this device"

private fun serviceUnavailableMessage() = "Service unavailable"

private fun formatReferrerErrorMessage(e: Exception) =
    "Play Install Referrer error: ${e.message}"


/**
 * Every path, including the early returns and both catch blocks, ends in the finally block, so the
 * client connection is always closed.
 */
suspend fun handleInstallReferrer(
    analytics: GoogleAnalytics,
    refClient: InstallReferrerClient,
    code: Int
) {
    try {
        // The referrer is read before the response code is checked. An exception here skips the
        // per-code logging and goes to the outer catch.
        val details = refClient.installReferrer
        val referrer = details.installReferrer
        val values = parseQueryStringFor(analytics, referrer)
        val source = values["utm_source"]
        var provider: String? = null

        // Codes other than these three log nothing here; only the finally block runs.
        when (code) {
            InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                WLogger.forest.tag("GoogleAnalytics").warn { serviceUnavailableMessage() }
                withContext(Dispatchers.Main) {
                    logServiceUnavailable(analytics, source)
                }
                return
            }

            InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                WLogger.forest.tag("GoogleAnalytics").warn { unsupportedMessage() }
                withContext(Dispatchers.Main) {
                    logLinkReceiveFailedFor(analytics, "not_supported", source)
                }
                return
            }

            InstallReferrerResponse.OK -> {
                // A failure in this block is logged but does not stop the HandleGoogleReferral
                // post below. Provider stays null if the failure happens before it is assigned.
                try {
                    val content = values["utm_content"]?.takeIf { it.isNotBlank() }
                    if (content != null) {
                        // utm_content holds URL-encoded JSON with a "source" object carrying
                        // "data" and "nonce".
                        val decoded = URLDecoder.decode(content, StandardCharsets.UTF_8.name())
                        val sourceObj = JSONObject(decoded).optJSONObject("source")
                        // A missing "source" object passes empty strings to decrypt.
                        val data = sourceObj?.optString("data").orEmpty()
                        val nonce = sourceObj?.optString("nonce").orEmpty()
                        val decrypted = GoogleReferralDataDecryptHelper().decrypt(
                            data,
                            nonce,
                            getFormattedString(R.string.referralDecryptKey)
                        )
                        val json = JSONObject(decrypted)

                        provider = json.optString("publisher_platform")

                        val adGroup = json.optString("adgroup_name")
                        WLogger.forest.tag("GoogleAnalytics").info { formatSuccessMessage(adGroup) }
                        withContext(Dispatchers.Main) {
                            logAdGroupReferral(adGroup, analytics, source)
                        }
                    }

                    // The first key present wins, even when its value is blank
                    val deepLink = (values["deep_link"] ?: values["deep_link_value"] ?: values["af_dp"])
                        ?.takeIf { it.isNotBlank() }
                    if (deepLink != null) {
                        WLogger.forest.tag("GoogleAnalytics").info { formatDeepLinkMessage(deepLink) }
                        withContext(Dispatchers.Main) {
                            logDeepLinkReferral(deepLink, analytics, source)
                        }
                    }
                } catch (e: Exception) {
                    WLogger.forest.tag("GoogleAnalytics").error { formatInstallErrorMessage(e) }
                    withContext(Dispatchers.Main) {
                        logInstallReferralError(analytics, e, source)
                    }
                }


                // This is posted whether or not decoding succeeded, with source and provider
                // possibly null.
                withContext(Dispatchers.Main) {
                    EventX.post(HandleGoogleReferral(refClient.installReferrer,source,provider))
                }


            }
        }
    } catch (e: Exception) {
        WLogger.forest.tag("GoogleAnalytics").error { formatReferrerErrorMessage(e) }
        withContext(Dispatchers.Main) {
            logReferrerFailure(analytics, e)
        }
    } finally {
        // This runs on Main, like the other logging calls.
        withContext(Dispatchers.Main) {
            refClient.endConnection()
            logInstallReferrerFailure(refClient)
        }
    }
}
