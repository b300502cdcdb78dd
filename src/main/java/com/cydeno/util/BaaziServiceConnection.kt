/*
 * Keeps a Messenger to a bound service and forwards queued Messages to it from a coroutine. The
 * ServiceConnection from serviceConnection() creates that messenger on connect, watches the binder
 * for death and restarts collection. Disconnect or binder death clears the messenger and cancels
 * collection. Messages with what 1 carry analytics JSON and are logged locally through Analytics
 * whenever no messenger exists or the send hits DeadObjectException. All state sits in
 * unsynchronized fields of this object.
 */
package com.cydeno.util

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.DeadObjectException
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.logger.WLogger
import com.cydeno.model.AnalyticsModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object BaaziServiceConnection {

    /**
     * With capacity 10 and DROP_OLDEST, send never suspends: an eleventh unread message evicts the
     * oldest one.
     */
    private val eventChannel = Channel<Message>(
        10,
        BufferOverflow.DROP_OLDEST
    )
    /**
     * receiveAsFlow hands each message to exactly one collector, and a message is consumed once it
     * is read.
     */
    private val eventFlow: Flow<Message> = eventChannel.receiveAsFlow()
    private var analyticsInitialized = false
    private var eventCollectionJob: Job? = null
    private var serviceMessenger: Messenger? = null
    /**
     * Makes buildMessage attach replyMessenger to the first message only.
     */
    private var messengerUsed = false
    private val replyMessenger = Messenger(UnityReplyHandler())

    val messenger: Messenger?
        get() = serviceMessenger

    private object UnityServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder?) {
            WLogger.forest.tag("BaaziServiceConnection").logInfo { "OnService Connected" }
            EventX.post(AnalyticsEvent("baazi_service_connect"))
            BaaziServiceConnection.onServiceConnected(binder)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            WLogger.forest.tag("BaaziServiceConnection").logInfo { "OnService disonnected" }
            onBinderDisconnected()
        }

    }

    private fun onServiceConnected(binder: IBinder?) {
        serviceMessenger = Messenger(binder)
        binder?.let {
            try {
                binder.linkToDeath(
                    object : IBinder.DeathRecipient {
                        override fun binderDied() {
                            WLogger.forest.tag("BaaziServiceConnection").logDebug { "client is dead" }
                            onBinderDisconnected()
                            // The recipient removes itself after firing, so it runs at most once
                            // per binder.
                            binder.unlinkToDeath(this, 0)
                        }
                    },
                    0
                )
            } catch (_: DeadObjectException) {

            }
        }
        // The old job is cancelled first because startEventCollection returns early while a job is
        // still active.
        eventCollectionJob?.cancel()
        startEventCollection()
    }

    private fun onBinderDisconnected() {
        serviceMessenger = null
        eventCollectionJob?.cancel()
    }

    private fun handleAnalyticsMessage(message: Message) {
        // The analytics event list is fetched once, before the first local log.
        if (!analyticsInitialized) {
            Analytics.instance.fetchAnalyticsEventsList()
            analyticsInitialized = true
        }
        // The "data" extra holds the JSON form of an AnalyticsModel.
        val data = message.data.getString("data")
        val model = gson.fromJson(data, AnalyticsModel::class.java)
        Analytics.logEvent(model.eventName, model.params?.toBundle(), true)
    }

    fun Map<String, String>.toBundle(): Bundle {
        val bundle = Bundle()
        this.keys.forEach { key ->
            bundle.putString(key, this[key])
        }
        return bundle
    }

    fun serviceConnection(): ServiceConnection {
        return UnityServiceConnection
    }

    fun startEventCollection() {
        if (eventCollectionJob?.isActive == true)
            return
        eventCollectionJob = BaseUI.scope.launch {
            eventFlow.collect { message ->
                try {
                    // messenger is read again at each use, so a disconnect during collection turns
                    // this send into a no-op.
                    messenger?.send(message)
                    // Only what 1 gets this local fallback; any other message collected without a
                    // messenger is dropped.
                    if (messenger == null && message.what == 1) {
                        handleAnalyticsMessage(message)
                    }
                } catch (e: DeadObjectException) {
                    // After a dead binder the job stops, and later messages stay in the channel
                    // until a new connection restarts collection.
                    if (message.what == 1) {
                        handleAnalyticsMessage(message)
                    }
                    WLogger.forest.tag("BaaziServiceConnection").logDebug { "Main process is dead unable to send analytics event" }
                    eventCollectionJob?.cancel()
                }
            }
        }
    }

    /**
     * replyMessenger is passed on the first call only; every later call passes null.
     */
    fun buildMessage(what: Int, data: String? = null): Message {
        return createMessage(
            what, data, if (messengerUsed) {
                null
            } else {
                messengerUsed = true
                replyMessenger
            }
        )
    }

    /**
     * When connected, the message is queued and collection is ensured. Otherwise analytics are
     * logged at once, and other messages wait in the channel until the next connection.
     */
    suspend fun sendMessage(message: Message) {
        if (serviceMessenger != null) {
            eventChannel.send(message)
            startEventCollection()
        } else {
            if (message.what == 1) {
                handleAnalyticsMessage(message)
            } else {
                eventChannel.send(message)
            }
        }
    }
}
