package com.velvonix.tictokgame.analytics.Analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.isGateOnA
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.logger.WLogger
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Firebase-backed analytics kept as a single instance; setUser and setFirebaseInstanceId do
 * nothing here.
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

    override fun setUserProperty(key: String?, value: String?) {
        if(isGateOnA()){
            // This throws if initialize has not run, and throws on a null key.
            requireInstance().firebaseAnalytics.setUserProperty(key!!, value)
        }
    }

    override fun getVendorCategory(): VendorCategory {
        return VendorCategory.FREE
    }

    companion object {
        private var instance: GoogleAnalytics? = null

        fun requireInstance(): GoogleAnalytics {
            return getInstance() ?: throw IllegalArgumentException("Firebase instance cannot be null")
        }

        fun initialize(application: Application): GoogleAnalytics {
            // The referrer is read only when the instance is first created.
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

    private fun logLinkReceiveFailed(errorType: String?, utmSource: String?) {
        val bundle = Bundle()
        bundle.putString("error_type", errorType)
        bundle.putString("utmSource", utmSource)
        EventX.post(AnalyticsEvent("google_sdk_link_receive_failed", bundle))
    }

    private fun logLinkReceived(adGroupName: String?, deeplink: String?, utmSource: String?) {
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

            val seriesId = SharedPref.instance.getAdsSeriesId2()
            val invalidSeriesV2 = seriesId.isNullOrEmpty()
            // "extract" is "true" only when a non-empty series id is already stored.
            bundle.putString("extract", (!invalidSeriesV2).toString())
            if (!invalidSeriesV2) {
                bundle.putString("seriesId", seriesId)
            }
            EventX.post(AnalyticsEvent("google_sdk_link_received_adName", bundle))
        }
    }

    private fun initPlayInstallReferrer(context: Context) {
        // Guests never read the referrer. Later initialize calls do not retry, because the
        // instance already exists.
        if (User.currentUser.isGuest()) {
            return
        }
        try {
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Reading and parsing the referrer run on Dispatchers.IO, not on the
                    // listener's callback thread.
                    BaseUI.scope.launch(Dispatchers.IO) {
                        try {
                            when (responseCode) {
                                InstallReferrerClient.InstallReferrerResponse.OK -> {
                                    val response: ReferrerDetails = referrerClient.installReferrer
                                    val referrerUrl = response.installReferrer
                                    val utmParams = parseQueryString(referrerUrl)
                                    val utmSource = utmParams["utm_source"]
                                    try {
                                        // These properties go straight to FirebaseAnalytics, so
                                        // the isGateOnA check in setUserProperty does not apply.
                                        getInstance()?.firebaseAnalytics?.run {
                                            utmParams["utm_source"]?.let { source ->
                                                setUserProperty("install_campaign_source", source)
                                                // Removes every "P", not only a leading one, e.g.
                                                // "P4P2" gives "42".
                                                val adsSeriesId = utmParams["utm_campaign"]?.replace("P", "")
                                                // Skipped when stripping leaves an empty string,
                                                // e.g. for "PPP".
                                                if(adsSeriesId?.isNullOrEmpty() != true) setUserProperty("ads_series_id", utmParams["utm_campaign"]?.replace("P", ""))
                                            }
                                            utmParams["campaign_name"]?.let { campaignName ->
                                                setUserProperty("install_campaign_name", campaignName)
                                                val adName = campaignName.replace("@@", "")
                                                // Skipped when the name holds only "@@" markers,
                                                // e.g. "@@@@".
                                                if(adName.isNullOrEmpty() != true) setUserProperty("ad_name", adName)
                                            }
                                            utmParams["email_address"]?.let { emailId ->
                                                setUserProperty("email_address", emailId)
                                            }
                                            WLogger.forest.tagged("GoogleAnalytics").debug { "Referrer details logged successfully" }
                                        }

                                        val adsName = utmParams["utm_source"]
                                        val adsDeeplink = utmParams["campaign_name"]?.replace("@@", "")

                                        if (!adsName.isNullOrEmpty()) {
                                            BaseUI.scope.launch {
                                                SharedPref.instance.run {
                                                    // Takes the text after the last "P", e.g. "fb_P123"
                                                    // gives "123"; with no "P" it stores "".
                                                    setAdsSeriesId(adsName!!.substringAfterLast("P", ""))
                                                    // Takes the text after the first "@@", e.g.
                                                    // "ad@@home" gives "home"; with no "@@" it stores
                                                    // "".
                                                    setAdsNameDeeplinkPath(adsName!!.substringAfter("@@", ""))
                                                }
                                                logLinkReceived(adsName, null, utmSource)
                                            }
                                        }
                                        if (!adsDeeplink.isNullOrEmpty()) {
                                            BaseUI.scope.launch {
                                                SharedPref.instance.setAdsDeeplinkFromGoogle(adsDeeplink)
                                                logLinkReceived(null, adsDeeplink, utmSource)
                                            }
                                        }

                                    } catch (e: Exception) {
                                        // The message is cut to 500 characters. This catch still
                                        // has utmSource, while the outer catch logs null.
                                        BaseUI.scope.launch { logLinkReceiveFailed("processing_error - ${e.message?.take(500)}", utmSource) }
                                    }
                                }
                                // Unsupported devices and unlisted response codes log nothing.
                                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                                }
                                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                                    // The response code is sent in the utmSource slot.
                                    val responseCodeText = responseCode.toString()
                                    BaseUI.scope.launch { logLinkReceiveFailed("service_unavailable", responseCodeText) }
                                }
                            }
                        } catch (e: Exception) {
                            BaseUI.scope.launch { logLinkReceiveFailed("processing_error - ${e.message?.take(500)}", null) }
                        }
                        // The connection is ended after every handled response, including
                        // failures.
                        BaseUI.scope.launch { referrerClient.endConnection() }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                    WLogger.forest.tagged("GoogleAnalytics").info { "Install Referrer service disconnected" }
                    logLinkReceiveFailed("service_disconnected", null)
                }
            })
        } catch (e: Exception) {
            WLogger.forest.tagged("GoogleAnalytics").debug { "Play Install Referrer initialization error: ${e.message}" }
            logLinkReceiveFailed("initialization_error - ${e.message?.take(500)}", null)
        }
    }

    private fun parseQueryString(query: String): Map<String, String> {
        return query.split("&")
            .mapNotNull { param ->
                val index = param.indexOf("=")
                // Keeps only pairs with a non-empty key and value, e.g. "utm_source=abc&x=&=y"
                // gives {utm_source=abc}. If a key repeats, the last one wins. A malformed
                // %-escape throws, and the catch around the OK branch's caller reports it with a
                // null utmSource.
                if (index > 0 && index < param.length - 1) {
                    val key = param.substring(0, index)
                    val value = param.substring(index + 1)
                    key to URLDecoder.decode(value, StandardCharsets.UTF_8.name())
                } else null
            }
            .toMap()
    }
}
