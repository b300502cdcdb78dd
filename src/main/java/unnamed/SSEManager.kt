/*
 * Keeps one server-sent-events connection that many observers share, and hands each incoming
 * message to the observers registered for its topic. observeTopic and addObserver do one of three
 * things: open the connection with a URL that lists every observed topic, post the new topic list
 * to the server after a 300 ms debounce, or, while a connect is in progress, store that update as
 * pendingAction so onOpen can run it. Each caller that waits on a CancellableContinuation is
 * answered Success or Failed on every path. When the stream fails or closes, reconnects are posted
 * to the main looper with exponential backoff. Network callbacks, foreground changes and each
 * owner's lifecycle also start connects, cancel jobs or remove observers. Data that arrives while
 * an owner is not resumed is cached, keeping only the newest value, and is delivered on resume.
 */
package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.resumeOrTrack
import com.velvonix.tictokgame.centralSSE.CentralSSEApiService
import com.velvonix.tictokgame.centralSSE.ConnectionState
import com.velvonix.tictokgame.centralSSE.DataReceiver
import com.velvonix.tictokgame.centralSSE.SSEDataFromServer
import com.velvonix.tictokgame.centralSSE.SSEObserver
import com.velvonix.tictokgame.centralSSE.SSETopic
import com.velvonix.tictokgame.centralSSE.SSETopicUpdate
import com.velvonix.tictokgame.centralSSE.TopicObserverState
import com.velvonix.tictokgame.domain.SSEManagerInterface
import com.velvonix.tictokgame.remote.retrofit.CustomConverterFactory
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.TryCatchEvent
import com.cydeno.logger.WLogger
import com.cydeno.networkmodule.SSEEventsListener
import com.cydeno.networkmodule.SSEHelper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.pow
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject

/**
 * One instance holds all observers and the single stream, so every entry point below reads and
 * changes the same shared state.
 */
class SSEManager(val application: Application) : SSEManagerInterface {

    /**
     * Its isConnected() is checked against connectionState in isConnected(), which catches a
     * stream that dropped without a callback.
     */
    internal val sseHelper = SSEHelper()
    /**
     * While this job is active, establishConnection refuses to start a second connect.
     */
    private var connectJob: Job? = null
    /**
     * Every topic update cancels this job first, so only the latest debounced update reaches the
     * server.
     */
    private var topicUpdateJob: Job? = null

    /**
     * Holds a topic update deferred until onOpen; pendingContinuation is its caller, and
     * dropPendingAction answers it Failed.
     */
    internal var pendingAction: (() -> Unit)? = null
    private var pendingContinuation: CancellableContinuation<TopicObserverState>? = null

    /**
     * Only onOpen resets this to 0. After five failures in a row, handleConnectionFailure stops
     * scheduling retries, although network, resume and addObserver can still call
     * establishConnection.
     */
    internal var retryCount = 0
    private val initialBackoffMs = 1000L // 1s
    private val maxBackoffMs = 60000L    // 1 min
    private val maxRetries = 5

    private var networkReceiver: BroadcastReceiver? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * The Handler is created on first use and bound to the main looper, which runs the queued
     * retry callbacks.
     */
    private val mainHandlerLazy = lazy { createMainHandler() }
    private val mainHandler get() = mainHandlerLazy.value

    private val connectivityManager =
        application.applicationContext?.let { ctx ->
            ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        }

    /**
     * Moves between NOT_CONNECTED, IN_PROGRESS and CONNECTED; addObserver and isConnected read it
     * from other threads.
     */
    internal val connectionState = AtomicReference(ConnectionState.NOT_CONNECTED)
    /**
     * A topic's key is removed once its list is empty, so the keys are exactly the topics that
     * have observers, and they form the topic list sent to the server.
     */
    private val topicObservers =
        ConcurrentHashMap<String, MutableList<SSEObserverInternal<*>>>()

    /**
     * Maps the caller's observer to its wrapper, for spotting duplicates and for removal.
     */
    private val observerMap =
        ConcurrentHashMap<SSEObserver<*>, SSEObserverInternal<*>>()

    /**
     * Makes sure the network callback or receiver is registered at most once.
     */
    private val networkListening = AtomicBoolean(false)

    /**
     * When this is false, setPaused ignores foreground changes.
     */
    private var enabled = true
    private var foreground = true

    /**
     * Debounces topic updates: each call cancels the previous job and fails any pending action.
     * For example, three calls within 300 ms leave only the third job running, and the first two
     * callers are answered Failed through invokeOnCompletion.
     */
    private fun updateTopics(
        source: String, continuation: CancellableContinuation<TopicObserverState>? = null
    ) {

        dropPendingAction()
        topicUpdateJob?.cancel()
        topicUpdateJob = GlobalScope.launch {
            WLogger.forest.tag("SSEManager")
                .logVerboseMessage { "Initiate Topic update: SOURCE: $source" }

            delay(300)
            setSSETopics(source, continuation)
        }
        // A superseded or cancelled update still answers its caller.
        topicUpdateJob?.invokeOnCompletion { cause ->
            if (cause != null && continuation?.isActive == true) {
                continuation.resumeOrTrack(TopicObserverState.Failed)
            }
        }
    }

    /**
     * Establish the connection
     */
    override fun establishConnection(
        source: String, continuation: CancellableContinuation<TopicObserverState>?
    ) {
        // Drops any retry already queued by handleConnectionFailure, so a direct call replaces it.
        mainHandler.removeCallbacksAndMessages(null)
        if (connectJob?.isActive == true) {
            continuation?.resumeOrTrack(TopicObserverState.Failed)
            return
        }
        WLogger.forest.tag("SSEManager").logDebug { "establishConnection init" }
        EventX.post(AnalyticsEvent("SSE_CONNECTION_REQUEST", bundleOf("SOURCE" to source)))
        // isConnected() is true only when NOT_CONNECTED, so this branch runs when the stream is
        // open or opening, and the caller is answered Success without a new connect.
        if (!isConnected()) {
            continuation?.resumeOrTrack(TopicObserverState.Success)
            return
        }
        if (!foreground) {
            continuation?.resumeOrTrack(TopicObserverState.Failed)
            return
        }
        if (topicObservers.isEmpty()) {
            continuation?.resumeOrTrack(TopicObserverState.Failed)
            return
        }
        WLogger.forest.tag("SSEManager").logDebug { "establishConnection request" }
        EventX.post(AnalyticsEvent("SSE_CONNECTION_REQUEST_VALID"))

        // The URL is built and connect called on the IO dispatcher, because the topic snapshot is
        // taken at this point.
        connectJob = GlobalScope.launch(Dispatchers.IO) {
            val url = getRequestUrl()
            if (url == null) {
                continuation?.resumeOrTrack(TopicObserverState.Failed)
                return@launch
            }
            // IN_PROGRESS is set before connect, so addObserver can defer topic updates until
            // onOpen.
            connectionState.set(ConnectionState.IN_PROGRESS)
            sseHelper.connect(
                url,
                object : SSEEventsListener {

                    override fun onOpen() {
                        connectionState.set(ConnectionState.CONNECTED)
                        retryCount = 0
                        continuation?.resumeOrTrack(TopicObserverState.Success)
                        // pendingContinuation is cleared without being resumed because the action
                        // hands that same continuation to updateTopics. If it were left set,
                        // updateTopics' own dropPendingAction would answer it Failed.
                        val action = pendingAction
                        pendingAction = null
                        pendingContinuation = null
                        action?.invoke()
                    }

                    override fun onMessage(message: String) {
                        handleServerData(message)
                    }

                    // A failure and a close are handled the same way: stop the jobs, fail the
                    // deferred update, mark the state disconnected and schedule a retry.
                    override fun onFailure(t: Throwable?) {
                        cancelJobs()
                        dropPendingAction()
                        connectionState.set(ConnectionState.NOT_CONNECTED)
                        handleConnectionFailure()
                        continuation?.resumeOrTrack(TopicObserverState.Failed)
                    }

                    override fun onClosed() {
                        cancelJobs()
                        dropPendingAction()
                        connectionState.set(ConnectionState.NOT_CONNECTED)
                        handleConnectionFailure()
                        continuation?.resumeOrTrack(TopicObserverState.Failed)
                    }
                },
                readTimeout = 600000L,
                writeTimeout = 0L,
                connectTimeout = 0L
            )

            // Checked once connect returns; if the job was cancelled in the meantime, the helper
            // is stopped as well.
            if (!isActive) {
                cancelJobs()
            }
        }
    }

    /**
     * Cancels connect job and SSE helper job
     */
    private fun cancelJobs() {
        // Does not reset connectionState or pendingAction; the listener callbacks handle those.
        connectJob?.cancel()
        topicUpdateJob?.cancel()
        sseHelper.cancel()
    }

    /**
     * Clears the deferred topic update and answers its caller with Failed
     */
    private fun dropPendingAction() {
        pendingAction = null
        pendingContinuation?.resumeOrTrack(TopicObserverState.Failed)
        pendingContinuation = null
    }

    /**
     * Retry connection in case of network failure
     */
    internal fun scheduleRetry() = handleConnectionFailure()

    /**
     * retryCount is raised before the delay is computed, so the first retry waits 1000 ms. Each
     * retry goes through establishConnection with no continuation.
     */
    private fun handleConnectionFailure() {
        if (retryCount >= maxRetries) {
            EventX.post(AnalyticsEvent("SSE_MAX_RETRIES_REACHED"))
            WLogger.forest.tag("SSEManager")
                .logDebug { "Max retries reached. Stopping connection attempts." }
            return
        }
        retryCount++
        val delayTime = computeRetryDelay()
        mainHandler.postDelayed({
            establishConnection("SSE_HANDLE_CONNECTION_FAILURE", null)
        }, delayTime)
    }

    /**
     * Initialize main handler
     */
    private fun createMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    /**
     * Compute delay for retry connections
     */
    private fun computeRetryDelay(): Long {
        // With retryCount from 1 to 5 this gives 1000, 2000, 4000, 8000 and 16000 ms, and
        // coerceAtMost caps the result at maxBackoffMs.
        val delay = (initialBackoffMs * 2.0.pow(retryCount - 1)).toLong()
        return delay.coerceAtMost(maxBackoffMs)
    }

    /**
     * Returns the topics that currently have observers
     */
    private fun getTopicKeys(): List<String> {
        // Copies the keys, so the caller gets a snapshot that later map changes do not alter.
        return topicObservers.keys.toList()
    }

    /**
     * Sends the list of topics that currently have observers to the server
     */
    private suspend fun setSSETopics(
        source: String, continuation: CancellableContinuation<TopicObserverState>?
    ) {
        val apiClient =
            MainApiModule.instance.getApiService(CentralSSEApiService::class.java)
        try {
            val topics = getTopicKeys()
            // Observers may all be removed during the 300 ms debounce, so the list is checked
            // again here.
            if (topics.isEmpty()) {
                EventX.post(
                    AnalyticsEvent(
                        "SSE_API_CALLED_WITH_EMPTY_TOPICS",
                        bundleOf(
                            "SOURCE" to source, "DATA" to topics.toString()
                        )
                    )
                )
                continuation?.resumeOrTrack(TopicObserverState.Failed)
                return
            }

            EventX.post(
                AnalyticsEvent(
                    "SSE_GET_API_REQUEST_URL",
                    bundleOf(
                        "SOURCE" to source, "DATA" to topics.toString()
                    )
                )
            )
            WLogger.forest.tag("SSEManager")
                .logVerboseMessage { "Topic update: $topics" }
            val update = SSETopicUpdate(topics)
            val response = apiClient.updateTopics(update)
            // Only status 200 counts as success; for example, 204 or 500 is answered Failed.
            if (response.code() == 200) {
                continuation?.resumeOrTrack(TopicObserverState.Success)
            } else {
                continuation?.resumeOrTrack(TopicObserverState.Failed)
            }
        } catch (e: Exception) {
            continuation?.resumeOrTrack(TopicObserverState.Failed)
            EventX.post(
                AnalyticsEvent(
                    "SSE_SET_TOPICS_API_FAILED", bundleOf(
                        "MESSAGE" to (e.message?.take(500) ?: "empty message")
                    )
                )
            )
        }
    }

    /**
     * Creates the request URL to be passed to SSEHelper
     */
    private fun getRequestUrl(): String? {
        val topics = getTopicKeys()
        if (topics.isEmpty()) {
            return null
        }
        val json = CustomConverterFactory.json
        // The topics go as one JSON array in a single query parameter. For example, topics a and b
        // give topics=["a","b"], which appendQueryParameter then percent-encodes.
        val topicsJson = json.encodeToString(topics)

        val url = Uri.parse(MainApiModule.instance.getBaseUrl() + "central_sse/zo-app/sse/connect")
            .buildUpon()
            .appendQueryParameter("topics", topicsJson)
            .build()
            .toString()
        WLogger.forest.tag("SSEManager").logDebug { "getRequestUrl $url" }
        EventX.post(AnalyticsEvent("SSE_GET_REQUEST_URL", bundleOf("DATA" to url)))
        return url
    }

    /**
     * Add OBSERVER, When data received send it to the respective observer that is RESUMED in Lifecycle
     */
    override fun <T> addObserver(
        sseObserver: SSEObserver<T>, continuation: CancellableContinuation<TopicObserverState>?
    ) {
        // The lookup uses the SSEObserver's equals and hashCode; a repeat registration counts as
        // Success and changes nothing.
        if (observerMap.containsKey(sseObserver)) {
            continuation?.resumeOrTrack(TopicObserverState.Success)
            WLogger.forest.tag("SSEManager").logDebug {
                "topic ${
                    sseObserver.sseTopic.topic
                } - Same instance of observer is already subscribed. " + "SSE_MANAGER_STATE ${connectionState.get()} " + "SSE_HELPER_STATE ${sseHelper.isConnected()}"
            }
            return
        }

        WLogger.forest.tag("SSEManager").logDebug {
            "addObserver ${sseObserver.sseTopic.topic}. SSE_MANAGER_STATE ${connectionState.get()} SSE_HELPER_STATE ${sseHelper.isConnected()}"
        }

        // Must run before addInternalObserver, because it only registers when topicObservers is
        // still empty, that is, for the first observer.
        registerNetworkListeners()

        val internalObserver = SSEObserverInternal(
            sseObserver.sseTopic, sseObserver.dataReceiver, sseObserver.lifecycleOwner
        )

        observerMap[sseObserver] = internalObserver

        // Read before the observer is added, so it tells whether the topic was already being
        // streamed.
        val hasTopic = hasTopic(internalObserver.sseTopic.topic)
        addInternalObserver(internalObserver)

        // Removes the observer when its lifecycle is destroyed and delivers cached data on resume
        internalObserver.lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                removeObserver(sseObserver)
            }

            override fun onResume(owner: LifecycleOwner) {
                internalObserver.flushLastUnsent()
            }
        }
        // Lifecycle.addObserver replays the owner's current state, so an owner that is already
        // resumed gets onResume at once.
        internalObserver.lifecycleObserver?.let { internalObserver.lifecycle?.addObserver(it) }

        // New topic while a connection exists: only the topic list needs updating
        if (hasTopic.not() && !isConnected()) {
            updateTopics("SSE_ADD_OBSERVER", continuation)
        } else if (connectJob?.isActive == true || connectionState.get() == ConnectionState.IN_PROGRESS) {
            WLogger.forest.tag("SSEManager").logDebug { "in progress issue" }
            dropPendingAction()
            pendingAction = {
                updateTopics("SSE_ADD_OBSERVER_PENDING", continuation)
            }
            // Any earlier pending caller has just been failed by dropPendingAction, so only this
            // caller waits for onOpen.
            pendingContinuation = continuation
        } else {
            establishConnection("SSE_ADD_OBSERVER", continuation)
        }
    }

    /**
     * Checks whether a topic is available
     */
    fun hasTopic(topic: String): Boolean {
        return getTopicKeys().contains(topic)
    }

    /**
     * Returns true when there is neither an open nor an in-progress connection
     */
    override fun isConnected(): Boolean {
        // The helper may have dropped without a callback. Correcting the stale CONNECTED state
        // here lets establishConnection reconnect.
        if (connectionState.get() == ConnectionState.CONNECTED && !sseHelper.isConnected()) {
            connectionState.set(ConnectionState.NOT_CONNECTED)
        }
        val state = connectionState.get() == ConnectionState.NOT_CONNECTED
        // An analytics event is posted on every call, including the internal checks in
        // addObserver, removeObserver and establishConnection.
        EventX.post(
            AnalyticsEvent(
                "SSE_IS_NOT_CONNECTED", bundleOf(
                    "SSE_MANAGER_STATE" to connectionState.get(),
                    "SSE_HELPER_STATE" to sseHelper.isConnected()
                )
            )
        )
        return state
    }

    /**
     * Process the SSE data and send it to the observes of that topic
     */
    internal fun handleServerData(message: String) {
        // Exceptions thrown by an observer's receiver are also caught here, so the remaining
        // topics in this message are skipped.
        try {
            val json = CustomConverterFactory.json
            val serverData: SSEDataFromServer = json.decodeFromString(message)
            for (serverTopicData in serverData.topicsData) {
                // Topics that no one observes are ignored.
                val observers = topicObservers[serverTopicData.topic]
                observers?.forEach {
                    it.dispatchData(serverTopicData.data, serverTopicData.timestamp)
                }
            }
        } catch (e: Exception) {
            EventX.post(
                AnalyticsEvent(
                    "SSE_API_PARSING_FAILED", bundleOf(
                        "MESSAGE" to (e.message?.take(500) ?: "empty message"),
                        "MESSAGE_LENGTH" to message.length
                    )
                )
            )
        }
    }

    /**
     * Adds the internal observer to the list of its topic
     */
    private fun addInternalObserver(observer: SSEObserverInternal<*>) {
        val topic = observer.sseTopic.topic
        if (!topicObservers.containsKey(topic)) {
            // The CopyOnWriteArrayList lets handleServerData iterate while observers are added or
            // removed on other threads.
            topicObservers[topic] = CopyOnWriteArrayList()
        }
        topicObservers[topic]?.add(observer)
    }

    /**
     * Register Network Listener and add the callback or receiver
     */
    private fun registerNetworkListeners() {
        // Returns early when observers already exist, because the listener was registered along
        // with the first observer.
        if (topicObservers.isNotEmpty()) return
        if (networkListening.get()) return

        // API 24 and later use the default-network callback; older versions listen for the
        // CONNECTIVITY_ACTION broadcast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Each time a network becomes available, establishConnection is called; its
                    // own checks turn away calls when a stream is already active or there are no
                    // topics.
                    establishConnection("SSE_NETWORK_CALLBACK", null)
                }
            }
            connectivityManager?.registerDefaultNetworkCallback(networkCallback!!)
            networkListening.set(true)
        } else {
            networkReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (intent != null && intent.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                        @Suppress("DEPRECATION") val netInfo = cm?.activeNetworkInfo
                        if (netInfo != null && netInfo.isConnected) {
                            establishConnection("SSE_NETWORK_BROADCAST_RECEIVER", null)
                        }
                    }
                }
            }
            ContextCompat.registerReceiver(
                application.applicationContext,
                networkReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            networkListening.set(true)
        }
    }

    /**
     * Remove network listener and call backs
     */
    private fun unregisterNetworkListeners() {
        WLogger.forest.tag("SSEManager").logDebug { "removeNetworkCallbacks" }
        // Returns early unless registerNetworkListeners set the flag, so repeated calls do
        // nothing.
        if (!networkListening.get()) return

        if (networkReceiver != null) {
            application.unregisterReceiver(networkReceiver)
            networkReceiver = null
        }

        if (networkCallback != null) {
            connectivityManager?.unregisterNetworkCallback(networkCallback!!)
            networkCallback = null
        }
        networkListening.set(false)
    }

    /**
     * Enables the auto reconnect mechanism that SSEManager provides
     */
    override fun setAutoReconnect(autoReconnect: Boolean) {
        this.enabled = autoReconnect
    }

    /**
     * Marks If the application is in background
     */
    override fun setPaused(paused: Boolean) {
        // With auto reconnect disabled, foreground changes neither cancel nor reconnect.
        if (enabled.not()) return
        WLogger.forest.tag("SSEManager")
            .logVerboseMessage { "Is app in background: $paused" }
        foreground = paused.not()
        if (paused) {
            // Backgrounding cancels the stream and jobs. establishConnection then refuses while
            // foreground is false.
            cancelJobs()
        } else {
            establishConnection("SSE_APP_BACKGROUND_STATE_CHANGE", null)
        }
    }

    /**
     * Remove observers and call topic update to remove the list of topic that does not have any observers
     */
    override fun <T> removeObserver(observer: SSEObserver<T>) {
        WLogger.forest.tag("SSEManager").logVerboseMessage {
            "removeObserver ${observer.sseTopic.topic}. SSE_MANAGER_STATE ${connectionState.get()} SSE_HELPER_STATE ${sseHelper.isConnected()}"
        }
        observerMap[observer]?.let {
            removeInternalObserver(it)
            it.lifecycleObserver?.let { lo -> it.lifecycle?.removeObserver(lo) }
        }

        observerMap.remove(observer)
        // Posts a topic update only when the topic has gone, a stream is open or opening, and
        // other topics remain; no one waits on this update's result.
        if (hasTopic(observer.sseTopic.topic).not() && !isConnected() && topicObservers.isNotEmpty()) {
            updateTopics("SSE_REMOVE_OBSERVER")
        }
        // With the last observer gone, network listening stops and the stream is cancelled. The
        // next addObserver registers them again.
        if (topicObservers.isEmpty()) {
            unregisterNetworkListeners()
            cancelJobs()
        }
    }

    /**
     * Removing the last observer of a topic removes its key, so it leaves the topic list sent to
     * the server.
     */
    private fun removeInternalObserver(observer: SSEObserverInternal<*>) {
        val topic = observer.sseTopic.topic
        val list = topicObservers[topic] ?: return
        list.remove(observer)
        if (list.isEmpty()) {
            topicObservers.remove(topic)
        }
    }

    /**
     * Suspends until one of addObserver's paths resumes the continuation with Success or Failed.
     */
    override suspend fun <T> observeTopic(observer: SSEObserver<T>): TopicObserverState {
        return suspendCancellableCoroutine { continuation ->
            addObserver(observer, continuation)
        }
    }

    /**
     * Holds a decoded value and its server timestamp, kept while the owner is not resumed.
     */
    class LastUnSendData<T>(val value: T, val timestamp: Long)

    /**
     * Decodes the JSON of one topic into T and sends it to the receiver or caches it, depending on
     * the owner's lifecycle state.
     */
    class SSEObserverInternal<T>(
        val sseTopic: SSETopic<T>,
        val dataReceiver: DataReceiver<T>,
        val owner: LifecycleOwner?,
        var lastUnsentData: LastUnSendData<T>? = null
    ) {

        var lifecycleObserver: DefaultLifecycleObserver? = null

        val lifecycle: Lifecycle?
            get() = owner?.lifecycle

        val isResumed: Boolean
            get() = lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: true

        /**
         * Returns null on decode failure after posting an analytics event, so callers drop that
         * message.
         */
        fun parseData(data: JsonObject): T? {
            try {
                val json = CustomConverterFactory.json
                return json.decodeFromJsonElement(sseTopic.serializer, data)
            } catch (e: Exception) {
                EventX.post(
                    AnalyticsEvent(
                        "SSE_PARSING_FAILED", bundleOf(
                            "TOPIC" to sseTopic.topic,
                            "MESSAGE" to (e.message?.take(500) ?: "empty message"),
                            "MESSAGE_LENGTH" to data.toString().length
                        )
                    )
                )
                TryCatchEvent(e).logWithFlow("sseParsing")
                return null
            }
        }

        fun dispatchData(data: JsonObject, timestamp: Long) {
            if (isResumed) {
                // If decoding fails, this message is dropped and any older cached value is kept.
                val value = parseData(data) ?: return
                WLogger.forest.tag("SSEManager").logVerboseMessage { "sendData $value" }
                dataReceiver.receive(value, timestamp)
                // A value that reached the receiver supersedes the cache, so flushLastUnsent will
                // not send older data later.
                this.lastUnsentData = null
            } else {
                cacheData(data, timestamp)
            }
        }

        /**
         * Sends the cached value once and clears it; nothing is sent when nothing was cached.
         */
        fun flushLastUnsent() {
            lastUnsentData?.let { data ->
                dataReceiver.receive(data.value, data.timestamp)
                WLogger.forest.tag("SSEManager")
                    .logVerboseMessage { "sendDataOnResume ${data.value}" }
                lastUnsentData = null
            }
        }

        /**
         * Only the newest value is kept. A null clears the cache, and a decode failure leaves the
         * previous value in place.
         */
        fun cacheData(data: JsonObject?, timestamp: Long) {
            if (data == null) {
                lastUnsentData = null
                return
            }
            val value = parseData(data) ?: return
            this.lastUnsentData = LastUnSendData(value, timestamp)
            WLogger.forest.tag("SSEManager")
                .logDebug { "Lifecycle inactive - data cached $value" }
        }
    }
}
