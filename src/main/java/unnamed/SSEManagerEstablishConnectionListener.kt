/*
 * Receives the callbacks for one server-sent-events connection attempt and keeps SSEManager's
 * state in step with them. Each open, close and failure sets connectionState, posts an analytics
 * event that carries both the manager's state and the helper's isConnected flag, and resumes the
 * optional continuation with Success or Failed. An open also resets the manager's retry count and
 * runs its pending action, while a failure schedules a retry. Data other than the "{}" keep-alive
 * is posted to analytics and passed to manager.handleServerData. The companion builds the text
 * handed to the logger lambdas.
 */
package unnamed

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.centralSSE.ConnectionState
import com.velvonix.tictokgame.centralSSE.TopicObserverState
import com.velvonix.tictokgame.resumeOrTrack
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.logger.WLogger
import com.cydeno.networkmodule.SSEEventsListener
import kotlinx.coroutines.CancellableContinuation

class SSEManagerEstablishConnectionListener(
    private val manager: SSEManager,
    private val continuation: CancellableContinuation<TopicObserverState>?
) : SSEEventsListener {

    override fun onClosed() {
        // The state is set before the bundle is built, so the event records the manager's new
        // state next to the helper's own view.
        manager.connectionState.set(ConnectionState.NOT_CONNECTED)
        WLogger.tag("SSEManager").logDebug { connectionClosedMessage(manager) }
        val bundle = bundleOf(
            "SSE_MANAGER_STATE" to manager.connectionState.get(),
            "SSE_HELPER_STATE" to manager.sseHelper.isConnected()
        )
        EventX.post(AnalyticsEvent("SSE_CONNECTION_CLOSED", bundle))
        continuation?.resumeOrTrack(TopicObserverState.Failed)
    }

    override fun onOpen() {
        manager.connectionState.set(ConnectionState.CONNECTED)
        // After a successful open, a later failure starts counting retries from zero again.
        manager.retryCount = 0
        WLogger.tag("SSEManager").logDebug { connectionOpenedMessage(manager) }
        val bundle = bundleOf(
            "SSE_MANAGER_STATE" to manager.connectionState.get(),
            "SSE_HELPER_STATE" to manager.sseHelper.isConnected()
        )
        EventX.post(AnalyticsEvent("SSE_CONNECTION_OPENED", bundle))
        continuation?.resumeOrTrack(TopicObserverState.Success)
        // pendingAction runs only after the continuation has been resumed, and only on open.
        // Nothing here clears it, so each later onOpen invokes it again.
        manager.pendingAction?.invoke()
    }

    override fun onMessage(data: String) {
        WLogger.tag("SSEManager").logVerboseMessage { dataReceivedMessage(data) }
        // Only a body of exactly "{}" counts as a keep-alive ping; it is neither posted nor handed
        // to the manager. Any other text, even "{ }", goes on as data.
        if (data == "{}") {
            WLogger.tag("SSEManager").logVerboseMessage { keepAliveMessage() }
            return
        }
        val bundle = bundleOf(
            "DATA" to data,
            "SSE_MANAGER_STATE" to manager.connectionState.get(),
            "SSE_HELPER_STATE" to manager.sseHelper.isConnected(),
            "MESSAGE_LENGTH" to data.length
        )
        EventX.post(AnalyticsEvent("SSE_DATA_RECEIVED", bundle))
        manager.handleServerData(data)
    }

    override fun onFailure(t: Throwable?) {
        manager.connectionState.set(ConnectionState.NOT_CONNECTED)
        val bundle = bundleOf(
            "MESSAGE" to (t?.message?.take(500) ?: "empty message"),
            "SSE_MANAGER_STATE" to manager.connectionState.get(),
            "SSE_HELPER_STATE" to manager.sseHelper.isConnected()
        )
        EventX.post(AnalyticsEvent("SSE_ON_FAILURE", bundle))
        continuation?.resumeOrTrack(TopicObserverState.Failed)
        WLogger.tag("SSEManager").logDebug { failureMessage(t, manager) }
        // A retry is scheduled on every failure, while onClosed never schedules one.
        manager.scheduleRetry()
    }

    companion object {
        fun  connectionClosedMessage(manager: SSEManager): String {
            val connectionState = manager.connectionState.get()
            return "onConnectionClosed() called. SSE_MANAGER_STATE $connectionState SSE_HELPER_STATE ${manager.sseHelper.isConnected()}"
        }

        fun  connectionOpenedMessage(manager: SSEManager): String {
            val connectionState = manager.connectionState.get()
            return "onConnectionOpened() called. SSE_MANAGER_STATE $connectionState SSE_HELPER_STATE ${manager.sseHelper.isConnected()}"
        }

        fun  dataReceivedMessage(data: String): String {
            return "onDataReceived() called with: data = $data"
        }

        fun  keepAliveMessage(): String {
            return "SSE keep alive Ping"
        }

        fun  failureMessage(t: Throwable?, manager: SSEManager): String {
            val connectionState = manager.connectionState.get()
            return "onFailure $t SSE_MANAGER_STATE $connectionState SSE_HELPER_STATE ${manager.sseHelper.isConnected()}"
        }

    }
}
