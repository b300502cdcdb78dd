/*
 * Sends app analytics to the Adjust SDK. logEvent looks up an Adjust token for each event name in
 * Analytics.instance.adjustEventTokens and tracks the event, with every bundle entry sent as a
 * callback parameter. setUser attaches the user's nickname to all later Adjust callbacks. The
 * companion keeps one shared instance: initialize builds the SDK config, adds attribution and
 * deferred-deeplink listeners for non-guest users, starts the SDK and then asks for the ADID.
 * Attribution and deeplink results are logged as analytics events and posted on EventX for other
 * code to handle.
 */
package com.velvonix.tictokgame.analytics.Analytics

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnAdidReadListener
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.velvonix.tictokgame.analytics.R
import com.velvonix.tictokgame.remote.isAlwaysFalse
import com.velvonix.tictokgame.remote.isGateOnA
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AdjustAttributionData
import com.velvonix.tictokgame.utils.CheckForAdjustAttribution
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleAdjustDeeplink
import com.velvonix.tictokgame.utils.getFormattedString
import com.cydeno.logger.WLogger

internal class AdjustAnalytics : BaseAnalytics() {

    override fun setFirebaseInstanceId(firebaseInstanceId: String) {
        // Intentionally left empty.
    }

    override fun setUser(user: User) {
        // Registered as a global parameter, so it goes with every later tracked event, not only
        // events tracked from this method.
        Adjust.addGlobalCallbackParameter("user_id", user.nickname)
        WLogger.forest.tag("AdjustAnalytics").logDebug { "setUser: ${user.nickname}" }
    }

    override fun logEvent(event: String, bundle: Bundle?) {
        try {
            // Only events that have a token in this map reach Adjust; any other name is logged
            // here and dropped.
            val eventToken = Analytics.instance.adjustEventTokens.get(event)
            if (eventToken.isNullOrEmpty()) {
                WLogger.forest.tag("AdjustAnalytics").logDebug { "logEvent error: adjustEventToken is empty" }
                return
            }
            val adjustEvent = AdjustEvent(eventToken)
            adjustEvent.addCallbackParameter("event_name", event)
            bundle?.let {
                for (key in it.keySet()) {
                    // Each value is sent as its toString() text, and a null value is sent as an
                    // empty string, so every key in the bundle stays present.
                    adjustEvent.addCallbackParameter(key, it.get(key)?.toString() ?: "")
                }
            }
            Adjust.trackEvent(adjustEvent)
        } catch (e: Exception) {
            WLogger.forest.tag("AdjustAnalytics").logDebug { "logEvent error: ${e.message}" }
        }
    }


    override fun setUserProperty(name: String?, value: String?) {
        // Intentionally left empty.
    }

    override fun getVendorCategory(): VendorCategory {
        return VendorCategory.MARKET
    }

    companion object {
        /**
         * Set once by initialize; later initialize calls return this same instance without
         * building a new config.
         */
        private var current: AdjustAnalytics? = null
        fun getCurrent(): AdjustAnalytics? = current
        private var attributionListener: OnAttributionChangedListener? = null
        private var deeplinkListener: OnDeferredDeeplinkResponseListener? = null
        private var adidListener: OnAdidReadListener? = null
        /**
         * Stays empty until the SDK answers the getAdid request in initialize, so readers may see
         * an empty value early on.
         */
        public var adid: String = ""

        fun initialize(app: Context): AdjustAnalytics {
            if (getCurrent() == null) {
                current = AdjustAnalytics()
                val appToken = getFormattedString(R.string.firstString)
                // isGateOnA() picks the environment: true sends data to production, false to the
                // sandbox.
                val environment = if (isGateOnA()) {
                    AdjustConfig.ENVIRONMENT_PRODUCTION
                } else {
                    AdjustConfig.ENVIRONMENT_SANDBOX
                }
                val config = AdjustConfig(app, appToken, environment)
                // Verbose SDK logging is switched on only when isAlwaysFalse() returns true.
                if (isAlwaysFalse()) {
                    config.setLogLevel(LogLevel.VERBOSE)
                }
                val isGuest = User.defaultUser.isGuest
                // Guests get no attribution or deferred-deeplink listeners, so for them no
                // CheckForAdjustAttribution or HandleAdjustDeeplink posts come from this config.
                if (!isGuest) {
                    attributionListener =
                        OnAttributionChangedListener { attribution ->
                            onAttributionChanged(
                                attribution
                            )
                        }
                    deeplinkListener =
                        OnDeferredDeeplinkResponseListener { uri -> onDeferredDeeplink(uri) }
                    config.setOnAttributionChangedListener(attributionListener)
                    config.setOnDeferredDeeplinkResponseListener(deeplinkListener)
                }
                val externalId = CleverTapAnalytics.getCleverTapId()
                // The CleverTap ID is used as the external device ID only when it is already
                // available at this point.
                if (externalId != null) {
                    config.setExternalDeviceId(externalId)
                }
                Adjust.initSdk(config)
                // The ADID is requested after initSdk and arrives later through onAdidRead, which
                // stores it in adid.
                adidListener = OnAdidReadListener { adidValue -> onAdidRead(adidValue) }
                Adjust.getAdid(adidListener)
            }
            // Never null here, because the branch above assigns current whenever it was missing.
            return getCurrent()!!
        }

        /**
         * Public, so a saved attribution can be replayed from elsewhere; a null attribution is
         * ignored before anything is logged or posted.
         */
        fun handleAttribution(attribution: AdjustAttribution?) {
            if (attribution == null) return
            WLogger.forest.tag("AdjustAnalytics").logInfo { "Attribution - adgroup: ${attribution.adgroup}" }
            Analytics.logEvent("Adjust_Attribution_Received")

            EventX.post(
                CheckForAdjustAttribution(
                    AdjustAttributionData(
                        network = attribution.network,
                        campaign = attribution.campaign,
                        adgroup = attribution.adgroup,
                        creative = attribution.creative,
                        clickLabel = attribution.clickLabel,
                        trackerName = attribution.trackerName,
                        trackerToken = attribution.trackerToken,
                        fbInstallReferrer = attribution.fbInstallReferrer,
                        jsonResponse = attribution.jsonResponse
                    )
                )
            )
        }

        private fun onAttributionChanged(attribution: AdjustAttribution) {
            WLogger.forest.tag("AdjustAnalytics").logInfo { "onAttributionChanged: $attribution" }
            handleAttribution(attribution)
        }

        private fun onDeferredDeeplink(uri: Uri): Boolean {
            WLogger.forest.tag("AdjustAnalytics").logInfo { "onDeferredDeeplinkResponse: $uri" }
            Analytics.logEvent("Adjust_Deferred_Deeplink_Received")
            EventX.post(HandleAdjustDeeplink(uri.toString()))
            // In the Adjust SDK, returning true lets the SDK open the deferred deeplink itself, in
            // addition to posting it on EventX.
            return true
        }

        private fun onAdidRead(adidValue: String?) {
            adid = adidValue ?: ""
            WLogger.forest.tag("AdjustAnalytics").logDebug { "Adjust ADID: $adid" }
        }

        /**
         * Only clears the companion's listener fields; current and adid keep their values, and the
         * config that already received the listeners is not changed.
         */
        fun reset() {
            attributionListener = null
            deeplinkListener = null
            adidListener = null
            WLogger.forest.tag("AdjustAnalytics").logDebug { "Adjust listeners reset" }
        }
    }
}
