/*
 * Dispatches each Message from the game process by its what code, on the looper the handler was
 * built with. Before dispatching, it stores the sender's replyTo messenger. Codes 1 to 7 log
 * analytics, answer an API request, run a database call, store data and schedule a retry, cancel
 * that retry, forward multiplayer network state, or only log. Only code 2 produces a reply, which
 * is sent after the dispatch through the messenger from getMessenger.
 */
package com.velvonix.tictokgame.util.ipc

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.RemoteException
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.GameNetStateHandler
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.model.UnityBatchModel
import com.velvonix.tictokgame.room.SharedDatabase
import com.velvonix.tictokgame.utls.Constants
import com.cydeno.UnityRetryWorker
import com.cydeno.autoRefund.DBCallFunction
import com.cydeno.autoRefund.GameMetaDataUtilityHelper
import com.cydeno.baazi.communication.ipc.getMessenger
import com.cydeno.baazi.communication.ipc.setMessenger
import com.cydeno.logger.WLogger
import com.cydeno.model.AnalyticsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handler for the messages received from UNITY process.
 */
internal class IncomingHandler(private val context: Context?,
                               looper: Looper,
                               private val gameNetStateHandler: GameNetStateHandler,
                               private val lifecycleOwner: LifecycleOwner?) : Handler(
    looper
) {

    private val logTag = BaaziServer::class.simpleName + ":" + IncomingHandler::class.simpleName

    override fun handleMessage(msg: Message) {
        var replyMessage: Message? = null
        // The sender's messenger is stored before dispatch so the reply path below can reach it; a
        // message without replyTo does not call setMessenger.
        msg.replyTo?.let {
            setMessenger(it)
        }
        WLogger.tag(logTag).logInfo {
            "inside incoming handler"
        }
        when (msg.what) {
            // analytics event
            1 -> {
                // The "data" string is JSON for an AnalyticsModel, and its params are turned into
                // a Bundle for the event.
                val data = gson.fromJson(msg.data.getString("data"), AnalyticsModel::class.java)
                Analytics.logEvent(data.eventName, Constants.instance.toBundle(data.params))
                WLogger.tag(logTag).logInfo {
                    "analytics event"
                }
            }

            // api data request
            2 -> {
                WLogger.tag(logTag).logInfo {
                    " inside Baazi server MSG_GET_API_DATA message data = " + msg.data["data"]
                }
                replyMessage = UnityRequestHandler.instance.handleMessage(msg)
            }

            // db call
            3 -> {
                // The class loader must be set before getParcelable so the Bundle can rebuild the
                // DBCallFunction class; otherwise unparcelling a custom type from another process
                // can fail.
                msg.data.classLoader = DBCallFunction::class.java.classLoader
                val dbCallFunction = msg.data.getParcelable<DBCallFunction>("DB_CALL_FUNCTION")
                WLogger.tag(logTag).logInfo {
                    "In Baazi Server, MSG_DB_CALL dbCallFunction = $dbCallFunction"
                }
                dbCallFunction?.let {
                    GameMetaDataUtilityHelper.handleDBCallOnMainProcess(it)
                }
            }

            // store unity data and schedule a retry
            4 ->{
                // Without UNITY_DATA this returns from handleMessage entirely, skipping the debug
                // log and the reply step.
                val unityData = msg.data.getString("UNITY_DATA") ?: return
                val retryConfigs = msg.data.getString("RETRY_CONFIGS")
                // Bundle.getInt gives 0 for a missing key, so the code and delay default to 0.
                val uniqueCode = msg.data.getInt("UNIQUE_CODE")
                val delay = msg.data.getInt("INITIAL_DELAY")
                BaseUI.instance.scope.launch(Dispatchers.IO) {
                    // The insert and the retry enqueue run in the same IO coroutine, so the batch
                    // is stored before its retry is scheduled.
                    SharedDatabase.instance.getGameUnityApiDataDao().insertBatch(UnityBatchModel(uniqueCode, unityData))
                    UnityRetryWorker.enqueueRetry(
                        uniqueCode,
                        retryConfigs, delay
                    )
                }
            }
            // unity queue complete
            5 ->{
                val uniqueCode = msg.data.getInt("UNIQUE_CODE")
                // Cancels the retry work scheduled under the same UNIQUE_CODE in case 4.
                UnityRetryWorker.cancelWork(uniqueCode)
            }
            // game multiplayer state
            6 -> {
                try {
                    // Exceptions from the network-state handler are logged here, so they do not
                    // stop the logging and reply steps that follow.
                    gameNetStateHandler.handleMessage(msg)
                } catch (e: java.lang.Exception) {
                    WLogger.tag("IPC Comm").logError(e)
                }
            }
            // buddy state
            7 -> {
                WLogger.tag(logTag).logInfo {
                    "Received request to start buddy state updates"
                }
            }

        }
        WLogger.tag("IPC Comm").logDebug {
            "[Main process] message received from Game process, data: " + msg.peekData()
        }
        replyMessage?.let {
            try {
                WLogger.tag("IPC Comm").logDebug {
                    "[Main process] reply message send to Game process, data: " + it.peekData()
                }
                // With no stored messenger nothing is sent, and a RemoteException from send is
                // swallowed.
                getMessenger()?.send(replyMessage)
            } catch (e: RemoteException) {
            }
        }
    }

}
