/*
 * Reads the Play Install Referrer, turns its query string into Firebase user properties and stored
 * ad identifiers, and reports each outcome as an analytics event. GoogleAnalytics is a singleton
 * created by initialize, which builds the Firebase client and, for non-guest users, opens the
 * referrer connection. The listener parses the referrer on the IO dispatcher, then launches
 * preference writes and events on BaseUI.scope. The top-level handleInstallReferrer is a separate
 * suspend path that takes a response code. On OK it URL-decodes and decrypts a JSON payload
 * carried in utm_content, reports the ad group and deep link, posts HandleGoogleReferral, and ends
 * the connection in finally.
 */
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
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.isGateOnA
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import kotlinx.coroutines.launch

/**
 * The success and deep-link messages share one prefix, so those log lines differ only in the value
 * shown.
 */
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

/** The referrer's query string (utm_source=...&utm_content=...) as a map. */
private fun parseQueryStringFor(analytics: GoogleAnalytics, referrer: String?): Map<String, String> =
    if (referrer.isNullOrEmpty()) emptyMap() else analytics.parseQueryString(referrer)

private fun logServiceUnavailable(analytics: GoogleAnalytics, source: String?) =
    analytics.logLinkReceiveFailed("service_unavailable", source)

private fun logLinkReceiveFailedFor(analytics: GoogleAnalytics, errorType: String, source: String?) =
    analytics.logLinkReceiveFailed(errorType, source)

/**
 * Each referral kind passes null for the other argument, so logLinkReceived posts exactly one
 * event per call.
 */
private fun logAdGroupReferral(adGroup: String, analytics: GoogleAnalytics, source: String?) =
    analytics.logLinkReceived(adGroup, null, source)

private fun logDeepLinkReferral(deepLink: String, analytics: GoogleAnalytics, source: String?) =
    analytics.logLinkReceived(null, deepLink, source)

/**
 * Exception messages are cut to their first 500 characters before they go into the error_type
 * parameter.
 */
private fun logInstallReferralError(analytics: GoogleAnalytics, e: Exception, source: String?) =
    analytics.logLinkReceiveFailed("exception - ${e.message?.take(500)}", source)

private fun logReferrerFailure(analytics: GoogleAnalytics, e: Exception) =
    analytics.logLinkReceiveFailed("referrer_error - ${e.message?.take(500)}", null)

/** Logs that the referrer connection was closed, with whether the client was still ready. */
private fun logInstallReferrerFailure(refClient: InstallReferrerClient) {
    WLogger.forest.tag("GoogleAnalytics").logDebug { "Play Install Referrer connection closed, ready: ${refClient.isReady}" }
}


/**
 * Handles one response code for a client whose connection has finished setup. Every report is made
 * on the Main dispatcher, and the connection is ended in finally whatever happens, so the client
 * cannot be used after this returns. Codes other than the three handled fall through with no
 * event.
 */
suspend fun handleInstallReferrer(
    analytics: GoogleAnalytics,
    refClient: InstallReferrerClient,
    code: Int
) {
    try {
        // The referrer is read only for an OK response code. An exception here skips the
        // per-code logging and goes to the outer catch.
        val details = if (code == InstallReferrerResponse.OK) refClient.installReferrer else null
        val referrer = details?.installReferrer
        // For any code but OK the referrer is null, so values is empty and source is null.
        val values = parseQueryStringFor(analytics, referrer)
        val source = values["utm_source"]
        // Stays null unless the decrypted payload parses as JSON, and is passed as null to
        // HandleGoogleReferral in that case.
        var provider: String? = null

        when (code) {
            InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                WLogger.forest.tag("GoogleAnalytics").logWarn { serviceUnavailableMessage() }
                withContext(Dispatchers.Main) {
                    logServiceUnavailable(analytics, source)
                }
                // Returning from inside the try still runs finally, so the connection is ended.
                return
            }

            InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                WLogger.forest.tag("GoogleAnalytics").logWarn { unsupportedMessage() }
                withContext(Dispatchers.Main) {
                    logLinkReceiveFailedFor(analytics, "not_supported", source)
                }
                return
            }

            InstallReferrerResponse.OK -> {
                try {
                    // utm_content is expected to be URL-encoded JSON with a source object holding
                    // data and nonce. A missing object or field becomes an empty string through
                    // orEmpty and is still handed to decrypt.
                    val content = values["utm_content"]?.takeIf { it.isNotBlank() }
                    if (content != null) {
                        val decoded = URLDecoder.decode(content, StandardCharsets.UTF_8.name())
                        val sourceObj = JSONObject(decoded).optJSONObject("source")
                        val data = sourceObj?.optString("data").orEmpty()
                        val nonce = sourceObj?.optString("nonce").orEmpty()
                        val decrypted = GoogleReferralDataDecryptHelper().decrypt(
                            data,
                            nonce,
                            getFormattedString(R.string.referralDecryptKey)
                        )
                        // If decrypt throws or its result is not JSON, control jumps to the catch
                        // below, which also skips the deep-link check.
                        val json = JSONObject(decrypted)

                        // optString gives an empty string for an absent key, so provider and
                        // adGroup are never null here. An empty adGroup still posts the adName
                        // event.
                        provider = json.optString("publisher_platform")

                        val adGroup = json.optString("adgroup_name")
                        WLogger.forest.tag("GoogleAnalytics").logInfo { formatSuccessMessage(adGroup) }
                        withContext(Dispatchers.Main) {
                            logAdGroupReferral(adGroup, analytics, source)
                        }
                    }

                    // The first key present wins, even when its value is blank
                    val deepLink = (values["deep_link"] ?: values["deep_link_value"] ?: values["af_dp"])
                        ?.takeIf { it.isNotBlank() }
                    if (deepLink != null) {
                        WLogger.forest.tag("GoogleAnalytics").logInfo { formatDeepLinkMessage(deepLink) }
                        withContext(Dispatchers.Main) {
                            logDeepLinkReferral(deepLink, analytics, source)
                        }
                    }
                } catch (e: Exception) {
                    WLogger.forest.tag("GoogleAnalytics").logErrorMessage { formatInstallErrorMessage(e) }
                    withContext(Dispatchers.Main) {
                        logInstallReferralError(analytics, e, source)
                    }
                }


                // Runs after the inner try even when it failed, so every OK response that reached
                // this point posts HandleGoogleReferral. The referrer is read from the client
                // again here instead of reusing details.
                withContext(Dispatchers.Main) {
                    EventX.post(HandleGoogleReferral(refClient.installReferrer,source,provider))
                }


            }
        }
    } catch (e: Exception) {
        // Reached when reading the referrer or parsing it fails before the when, or when the
        // HandleGoogleReferral post throws. The source is reported as null.
        WLogger.forest.tag("GoogleAnalytics").logErrorMessage { formatReferrerErrorMessage(e) }
        withContext(Dispatchers.Main) {
            logReferrerFailure(analytics, e)
        }
    } finally {
        withContext(Dispatchers.Main) {
            refClient.endConnection()
            // Logged after endConnection, so the ready flag shows the client state after the
            // connection was ended.
            logInstallReferrerFailure(refClient)
        }
    }
}

/**
 * The constructor is private, so the only instance comes from initialize. Events go straight to
 * Firebase Analytics.
 */
class GoogleAnalytics private constructor(app:
Application) : BaseAnalytics() {
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(app)

    override fun logEvent(event: String, params: Bundle?) {
        firebaseAnalytics.logEvent(event, params)
    }

    override fun setUser(user: User) {
    }

    override fun setFirebaseInstanceId(firebaseInstanceId: String) {
    }

    /**
     * Writes only while isGateOnA is true, and through the singleton, so requireInstance throws if
     * initialize has not run. The key must be non-null or the !! throws.
     */
    override fun setUserProperty(key: String?, value: String?) {
        if(isGateOnA()){
            requireInstance().firebaseAnalytics.setUserProperty(key!!, value)
        }
    }

    override fun getVendorCategory(): VendorCategory {
        return VendorCategory.FREE
    }

    companion object {
        /**
         * Null until the first initialize call and never cleared afterwards.
         */
        private var instance: GoogleAnalytics? = null

        /**
         * Throws IllegalArgumentException when called before initialize.
         */
        fun requireInstance(): GoogleAnalytics {
            return getInstance() ?: throw IllegalArgumentException("Firebase instance cannot be null")
        }

        /**
         * Only the first call builds the instance and starts the referrer connection. Later calls
         * return the existing instance and ignore their argument.
         */
        fun initialize(application: Application): GoogleAnalytics {
            if (getInstance() == null) {
                setInstance(GoogleAnalytics(application))

                // Initialize Play Install Referrer
                getInstance()?.initPlayInstallReferrer(application)
            }
            return getInstance()!!
        }

        private fun getInstance() = instance

        private fun setInstance(analytics: GoogleAnalytics) {
            instance = analytics
        }
    }

    /**
     * Both values go into one bundle posted as google_sdk_link_receive_failed; a null argument is
     * stored as null.
     */
    internal fun logLinkReceiveFailed(errorType: String?, utmSource: String?) {
        val bundle = Bundle()
        bundle.putString("error_type", errorType)
        bundle.putString("utmSource", utmSource)
        EventX.post(AnalyticsEvent("google_sdk_link_receive_failed", bundle))
    }

    /**
     * Posts zero, one or two events, deep link first, depending on which of the two arguments are
     * non-null.
     */
    internal fun logLinkReceived(adGroupName: String?, deeplink: String?, utmSource: String?) {
        if (deeplink != null) {
            val bundle = Bundle()
            bundle.putString("deeplink", deeplink)
            bundle.putString("utmSource", utmSource)
            EventX.post(AnalyticsEvent("google_sdk_link_received_deeplink", bundle))
        }
        if (adGroupName != null) {
            val bundle = Bundle()
            bundle.putString("adgroupName", adGroupName)
            bundle.putString("utmSource", utmSource)

            val seriesId = SharedPref.instance.adsSeriesId
            // extract is "true" exactly when a non-empty series ID is stored, and only then is
            // seriesId added. A stored "" gives extract "false" and no seriesId.
            val invalidSeriesV2 = seriesId.isNullOrEmpty()
            bundle.putString("extract", (!invalidSeriesV2).toString())
            if (!invalidSeriesV2) {
                bundle.putString("seriesId", seriesId)
            }
            EventX.post(AnalyticsEvent("google_sdk_link_received_adName", bundle))
        }
    }

    private fun initPlayInstallReferrer(context: Context) {
        // Guests skip the referrer entirely, so they get no referrer properties or events.
        if (User.defaultUser.isGuest) {
            return
        }
        try {
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Work moves off the listener callback onto IO, and each event or preference
                    // write is launched back onto BaseUI.scope.
                    BaseUI.scope.launch(Dispatchers.IO) {
                        try {
                            when (responseCode) {
                                InstallReferrerClient.InstallReferrerResponse.OK -> {
                                    // Reading the referrer can throw; the outer catch below
                                    // reports that with a null source.
                                    val response: ReferrerDetails = referrerClient.installReferrer
                                    val referrerUrl = response.installReferrer
                                    val utmParams = parseQueryString(referrerUrl)
                                    val utmSource = utmParams["utm_source"]
                                    try {
                                        // Inside run, setUserProperty resolves to
                                        // FirebaseAnalytics.setUserProperty because it is the
                                        // nearest receiver, so the isGateOnA check in this class
                                        // does not apply here.
                                        getInstance()?.firebaseAnalytics?.run {
                                            utmParams["utm_source"]?.let { source ->
                                                setUserProperty("install_campaign_source", source)
                                                // Every "P" is removed, e.g. "P123" becomes "123".
                                                // The condition is false only for an empty result,
                                                // e.g. "PP". An absent utm_campaign gives null,
                                                // which passes and sets ads_series_id to null.
                                                val adsSeriesId = utmParams["utm_campaign"]?.replace("P", "")
                                                if(adsSeriesId?.isNullOrEmpty() != true) setUserProperty("ads_series_id", utmParams["utm_campaign"]?.replace("P", ""))
                                            }
                                            utmParams["campaign_name"]?.let { campaignName ->
                                                setUserProperty("install_campaign_name", campaignName)
                                                // "@@" markers are removed, e.g. "ad@@home" becomes
                                                // "adhome". The ad_name property is skipped only
                                                // when nothing is left.
                                                val adName = campaignName.replace("@@", "")
                                                if(adName.isNullOrEmpty() != true) setUserProperty("ad_name", adName)
                                            }
                                            utmParams["email_address"]?.let { emailId ->
                                                setUserProperty("email_address", emailId)
                                            }
                                            WLogger.forest.tag("GoogleAnalytics").logDebug { "Referrer details logged successfully" }
                                        }

                                        // The stored series ID and path come from utm_source, not
                                        // from utm_campaign. The deep link is campaign_name with
                                        // "@@" removed.
                                        val adsName = utmParams["utm_source"]
                                        val adsDeeplink = utmParams["campaign_name"]?.replace("@@", "")

                                        if (!adsName.isNullOrEmpty()) {
                                            BaseUI.scope.launch {
                                                SharedPref.instance.run {
                                                    // Takes the text after the last "P", e.g. "abcP42"
                                                    // gives "42", or "" when there is no "P". The path
                                                    // is the text after the first "@@", e.g. "x@@home"
                                                    // gives "home".
                                                    adsSeriesId = adsName!!.substringAfterLast("P", "")
                                                    adsNameDeeplinkPath = adsName!!.substringAfter("@@", "")
                                                }
                                                // Runs after the preference writes in the same
                                                // coroutine, so the event's extract and seriesId
                                                // reflect the ID just stored. The whole utm_source
                                                // is sent as the ad group name.
                                                logLinkReceived(adsName, null, utmSource)
                                            }
                                        }
                                        if (!adsDeeplink.isNullOrEmpty()) {
                                            BaseUI.scope.launch {
                                                SharedPref.instance.adsDeeplinkFromGoogle = adsDeeplink
                                                logLinkReceived(null, adsDeeplink, utmSource)
                                            }
                                        }

                                    } catch (e: Exception) {
                                        // Failures after the referrer was read are reported with
                                        // the parsed utm_source.
                                        BaseUI.scope.launch { logLinkReceiveFailed("processing_error - ${e.message?.take(500)}", utmSource) }
                                    }
                                }
                                // Unlike handleInstallReferrer, an unsupported device posts no
                                // event here.
                                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                                }
                                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                                    // The numeric response code is sent in the utmSource slot.
                                    val responseCodeText = responseCode.toString()
                                    BaseUI.scope.launch { logLinkReceiveFailed("service_unavailable", responseCodeText) }
                                }
                            }
                        } catch (e: Exception) {
                            BaseUI.scope.launch { logLinkReceiveFailed("processing_error - ${e.message?.take(500)}", null) }
                        }
                        // Launched after every branch and after the outer catch, so the connection
                        // is ended once processing finishes or fails.
                        BaseUI.scope.launch { referrerClient.endConnection() }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                    WLogger.forest.tag("GoogleAnalytics").logInfo { "Install Referrer service disconnected" }
                    // Posted directly from the callback, not through BaseUI.scope.
                    logLinkReceiveFailed("service_disconnected", null)
                }
            })
        } catch (e: Exception) {
            // Covers failures from building the client or starting the connection, reported as
            // initialization_error.
            WLogger.forest.tag("GoogleAnalytics").logDebug { "Play Install Referrer initialization error: ${e.message}" }
            logLinkReceiveFailed("initialization_error - ${e.message?.take(500)}", null)
        }
    }

    /**
     * Splits on "&" and keeps a pair only when its first "=" is neither the first nor the last
     * character. Only the value is URL-decoded, with "+" becoming a space. Example:
     * "a=1&b=&=c&d=x%20y" gives {a=1, d=x y}, and "k=a=b" maps k to "a=b". For a repeated key,
     * toMap keeps the last value. A malformed "%" escape throws, and both callers catch that.
     */
    internal fun parseQueryString(query: String): Map<String, String> {
        return query.split("&")
            .mapNotNull { param ->
                val index = param.indexOf("=")
                if (index > 0 && index < param.length - 1) {
                    val key = param.substring(0, index)
                    val value = param.substring(index + 1)
                    key to URLDecoder.decode(value, StandardCharsets.UTF_8.name())
                } else null
            }
            .toMap()
    }
}
