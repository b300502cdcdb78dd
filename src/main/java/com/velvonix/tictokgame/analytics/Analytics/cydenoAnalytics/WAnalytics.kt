/*
 * Builds analytics event records from an event name, an application id and a property map, stamped
 * with server time, the default user's nickname and the stored advertising id, and hands them to
 * EventManager. pushEvent passes EventManager a lambda that builds the record, while saveEvent
 * builds it at once in the calling coroutine and sends it directly. getInstance creates one shared
 * instance lazily, and setEventsEnabled forwards its flag to EventManager.
 */
package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import android.app.Application
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataModel
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.toJsonOrNull
import com.velvonix.tictokgame.utils.toJsonOrNullAsync

class WAnalytics private constructor(private val application: Application) {

    companion object {
        /**
         * Stays null until the first getInstance or getOrCreate call.
         */
        private var instance: WAnalytics? = null
        private fun create(application: Application): WAnalytics {
            return WAnalytics(application)
        }

        /** The single instance, created from [app] on first use. */
        fun getOrCreate(app: Application): WAnalytics = getInstance(app)

        /**
         * The outer null test skips locking once the instance exists, and the inner test under the
         * lock stops two first callers from both creating one. The app argument is ignored after
         * the first creation.
         */
        fun getInstance(app: Application): WAnalytics {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = WAnalytics.create(app)
                    }
                }
            }
            return instance!!
        }
    }

    fun pushEvent(application: Int, eventName: String, eventProps: Map<String, Any?>?) {
        // Time, props, uid and ad id are read only when EventManager runs this lambda, not when
        // pushEvent is called.
        EventManager.instance.pushEvent {
            val currentTimestamp = ServerTime.serverTimeMillis
            val props = eventProps.toJsonOrNullAsync()
            val uid = User.defaultUser.nickname
            val gpAdId = SharedPref.instance.gaId
            EventDataModel(
                event = eventName, // Event name (not event stream)
                uid = uid,
                timestamp = currentTimestamp,
                applicationId = application,
                props = props,
                gpAdId = gpAdId
            )
        }
    }


    suspend fun saveEvent(application: Int, eventName: String, eventProps: Map<String, Any?>?) {
        // Everything here is read immediately in the caller's coroutine, using the suspending
        // serializer instead of the async one.
        val props = eventProps.toJsonOrNull()
        val currentTimestamp = ServerTime.serverTimeMillis
        val uid = User.defaultUser.nickname
        val gpAdId = SharedPref.instance.gaId
        val wEvent = EventDataModel(
            event = eventName, // Event name (not event stream)
            uid = uid,
            timestamp = currentTimestamp,
            applicationId = application,
            props = props,
            gpAdId = gpAdId
        )
        EventManager.instance.sendEventDirectly(wEvent)
    }

    /**
     * Enable/disable event sending
     */
    fun setEventsEnabled(enabled: Boolean) {
        EventManager.instance.setAnalyticsEnabled(enabled)
    }
}
