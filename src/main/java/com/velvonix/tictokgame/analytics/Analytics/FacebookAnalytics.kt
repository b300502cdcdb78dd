/*
 * Forwards events to the Facebook App Events logger and, once per process, fetches a deferred app
 * link for non-guest users. getOrCreateInstance builds the instance, whose init starts the SDK,
 * and then requests the link. The callback passes the link to handleDeferredLink, which posts
 * referral and analytics events through EventX and stores the target URI in SharedPref. Setup and
 * id failures are swallowed, so a failed setup leaves event logging inactive.
 */
package com.velvonix.tictokgame.analytics.Analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.isGateOnA
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleFacebookReferral
import com.cydeno.logger.WLogger

class FacebookAnalytics(application: Application) : BaseAnalytics() {

    companion object {
        private const val TAG = "FacebookAnalytics"
        private var instance: FacebookAnalytics? = null

        /**
         * A null link does nothing. Otherwise the target URI goes to SharedPref.adsDeeplink
         * through a string template, which yields the text "null" when the URI is missing, while
         * the event bundle gets a real null.
         */
        private fun handleDeferredLink(appLinkData: AppLinkData?) {
            if (appLinkData != null) {
                EventX.post(HandleFacebookReferral(appLinkData))
                val targetUri = "${appLinkData.targetUri}"
                WLogger.forest.tag(TAG).logInfo { "targetUri: $targetUri" }
                SharedPref.instance.adsDeeplink = targetUri

                EventX.post(
                    AnalyticsEvent(
                        "fb_sdk_link_received",
                        Bundle().apply {
                            putString("deeplink", appLinkData.targetUri?.toString())
                        }
                    )
                )
            }
        }


        /**
         * Skipped for guest users. Exceptions thrown while starting the fetch are logged and
         * reported as fb_sdk_link_receive_failed; results arrive later through the callback.
         */
        private fun fetchDeferredLink(context: Context) {
            if (User.defaultUser.isGuest) {
                return
            }
            try {
                AppLinkData.fetchDeferredAppLinkData(context) {
                    handleDeferredLink(it)
                }
            } catch (error: Exception) {
                WLogger.forest.tag(TAG).logErrorMessage {
                    "Facebook attribution error: ${error.message}"
                }
                EventX.post(
                    AnalyticsEvent(
                        "fb_sdk_link_receive_failed"
                    )
                )
            }
        }


        /**
         * The link fetch runs only on the call that creates the instance.
         */
        fun getOrCreateInstance(app: Application): FacebookAnalytics {
            if (instance == null) {
                instance = FacebookAnalytics(app)
                fetchDeferredLink(app)
            }
            return instance!!
        }

    }

    private var appEventsLogger: AppEventsLogger? = null

    init {

        try {
            FacebookSdk.sdkInitialize(application)
            AppEventsLogger.activateApp(application)
            appEventsLogger = AppEventsLogger.newLogger(application)
        } catch (e: Exception) {
            // SDK setup failures are ignored
        }
    }

    /**
     * Events go out only while isGateOnA() holds and init managed to create the logger.
     */
    override fun logEvent(eventName: String, bundle: Bundle?) {

        if (isGateOnA()) {
            if (appEventsLogger != null)
                appEventsLogger?.logEvent(eventName, bundle)
        }
    }

    /**
     * Uses the Firebase instance id as the Facebook user id; any exception is ignored.
     */
    override fun setFirebaseInstanceId(firebaseInstanceId: String) {
        try {
            AppEventsLogger.setUserID(firebaseInstanceId)
        } catch (e: Exception) {
        }
    }

    override fun setUser(user: User) {}

    override fun setUserProperty(name: String?, value: String?) {}

    override fun getVendorCategory() = VendorCategory.FACEBOOK

}
