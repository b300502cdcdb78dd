/*
 * Routes analytics events into a WAnalytics store when running in the main process, and otherwise
 * forwards them to a main-process service. getOrCreate builds one cached instance whose init fills
 * the shared companion state: the store, and an enabled flag that is true only in the main
 * process. Companion logEvent checks that flag, so until getOrCreate has run it never pushes
 * events locally. Setters keep the home config's events JSON and apply its user properties.
 */
package com.velvonix.tictokgame.analytics.Analytics

import android.app.Application
import android.os.Bundle

import com.velvonix.tictokgame.Network
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.WAnalytics
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.pref.AnalyticsPref
import com.velvonix.tictokgame.analytics.EventType
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.isAppInForeground
import com.velvonix.tictokgame.utils.isMainProcess
import com.cydeno.communicationmodule.MainProcessService
import com.cydeno.logger.WLogger
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class CydenoAnalytics private constructor(application: Application): BaseAnalytics() {

    companion object {
        var instance: CydenoAnalytics? = null
            private set

        private var analytics: WAnalytics?= null

        private var enabled: Boolean = false

        /**
         * Returns the cached instance, building it on the first call; the app argument is used
         * only for that first build.
         */
        fun getOrCreate(app: Application): CydenoAnalytics {
            val cydenoAnalytics = instance
            return if(cydenoAnalytics == null) {
                val newInstance = CydenoAnalytics(app)
                instance = newInstance
                return newInstance
            } else
                cydenoAnalytics
        }

        /**
         * Copies each key and value of the bundle into a new HashMap; a null bundle gives null
         * rather than an empty map.
         */
        fun Bundle?.toMap(): Map<String, Any?>? {
            return if(this == null) null
            else {
                HashMap<String, Any?>().apply {
                    keySet().forEach { key ->
                        put(key, this@toMap.get(key))
                    }
                }
            }
        }

        /**
         * When enabled is false and the app is not in the foreground, the event is dropped without
         * any log.
         */
        fun logEvent(type: Int, event: String, extras: Bundle?) {
            if(enabled) {
                instance?.logEventWithType(type, event, extras)
            } else if(isAppInForeground()) {
                // Outside the main process, events are forwarded to the main process service
                MainProcessService.startCydeNoLogAnalytics(Network.instance.application, type, event, extras)
            }
        }

        /**
         * Saves through saveEvent instead of pushEvent; if no instance has built the store yet, it
         * logs an error and the event is not kept.
         */
        suspend fun logEventDirectly(type: Int, event: String, extras: Bundle? = null) {
            if(analytics != null) analytics?.saveEvent(
                type, event,
                extras.toMap()
            )
            else WLogger.forest.tag(TAG).logErrorMessage {
                "Unable to send event : $event directly"
            }
        }

        private val TAG = CydenoAnalytics::class.java.simpleName

        /**
         * Passes the flag only to the store; the companion enabled field, set from the process
         * check, stays as it was.
         */
        fun setEnabled(enabled: Boolean) {
            analytics?.setEventsEnabled(enabled)
        }

        fun setPrefEnabled(enabled: Boolean) {
            AnalyticsPref.instance.isScreenEventEnabled = enabled
        }

        /** The analytics-events settings of the home config, as they came. */
        var eventsConfig: JsonObject? = null
            private set

        fun setEventsConfig(config: JsonObject?) {
            eventsConfig = config
        }

        /** Sets each user property of the home config (key to its text) on the instance. */
        fun setUserProperties(properties: JsonObject?) {
            // For example, a string primitive "abc" gives abc without quotes, JsonNull gives the
            // text null, and an object or array gives its JSON text; with no instance nothing is
            // set.
            properties?.forEach { (key, value) ->
                val text = (value as? JsonPrimitive)?.contentOrNull ?: value.toString()
                instance?.setUserProperty(key, text)
            }
        }
    }

    init {
        // Runs once per instance and fills the companion fields that the static helpers read.
        analytics = WAnalytics.getOrCreate(app = application)
        enabled = isMainProcess(Network.instance.application)
    }

    override fun setFirebaseInstanceId(firebaseInstanceId: String) {
    }

    override fun logEvent(event: String, extras: Bundle?) {
        analytics?.pushEvent(EventType.EVENT.type, event, extras.toMap())
    }

    override fun setUserProperty(key: String?, value: String?) {
    }

    override fun setUser(user: User) {
    }

    override fun getVendorCategory() = VendorCategory.FREE

    fun logEventWithType(type: Int, event: String, extras: Bundle?) {
        analytics?.pushEvent(type, event, extras.toMap())
    }
}
