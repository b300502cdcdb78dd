/*
 * Stores analytics events in a local database and uploads them in batches. Events given to
 * pushEvent go through a shared flow to one collector started when the object is created. That
 * collector stores each event, then starts an upload once the pending count reaches the remote
 * batch limit, or else arms a delayed runnable on the main looper. Only one upload coroutine runs
 * at a time. A successful upload marks its rows sent, recounts them and checks again; failed
 * uploads mark rows with an error status, and five failures stop uploads until the count is reset.
 * Going to the background cancels in-process sending and hands the remaining rows to a WorkManager
 * job.
 */
package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.WorkerThread
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.velvonix.tictokgame.AppBackgroundStateChangeHandler
import com.velvonix.tictokgame.AppBackgroundStateChangeListener
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.Network
import com.velvonix.tictokgame.analytics.Analytics.RemoteConfig
import com.velvonix.tictokgame.analytics.Analytics.db.AnalyticsDatabase
import com.velvonix.tictokgame.analytics.Analytics.db.AnalyticsModelDao
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataList
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataModel
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.network.ApiService
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.pref.AnalyticsPref
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.logger.WLogger
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("CheckResult")
object EventManager : BaseEventHandler, AppBackgroundStateChangeListener {
    /** The object itself, for callers that read it as a singleton's instance. */
    val instance get() = this


    /**
     * Both this limit and defaultDelay are read once, when the object is first initialised, so
     * later remote config changes are not picked up.
     */
    private val batchSizeLimit: Long = RemoteConfig.getClickStreamKafkaMaxEventThreshold()
    /**
     * Cached from the preference, and setAnalyticsEnabled keeps the two in step; forcedPushEvent
     * reads the preference itself instead of this field.
     */
    private var analyticsEnabled: Boolean = AnalyticsPref.isCydenoAnalyticsEnabled
    /**
     * Shared between pushEvent, which emits, and the single collector started in init.
     */
    val eventFlow = MutableSharedFlow<EventDataModel>()
    var pendingEventCount: AtomicInteger = AtomicInteger()
    /**
     * Raised on each failed upload. At five, sendEventsToServer returns at once until
     * resetFailedCount sets it back to zero, which forcedPushEvent and runResetFailedCount do.
     */
    private var failedUploadCount: AtomicInteger = AtomicInteger()
    private val defaultDelay: Long = RemoteConfig.getClickStreakKafkaTimeInMs()
    /**
     * The upload coroutine now running, if any; checkAndSendDataToServer starts a new one only
     * when this is null or no longer active.
     */
    var sendJob: Job? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One instance is reused so that hasCallbacks in postDelayedRunnable can tell whether it is
     * already queued.
     */
    private val runnable by lazy { createRunnable() }
    val gameNetStateHandler = GameNetStateHandler(RemoteConfig)

    init {
        // Registering here means a move to the background hands uploading over to WorkManager.
        AppBackgroundStateChangeHandler.addListener(this)
        BaseUI.scope.launch(Dispatchers.IO) {
            try {
                analyticsDao.refreshDefault()
                // The counter starts from the rows already stored, is raised once for every
                // event inserted by the collector below, and is re-read after each successful upload.
                pendingEventCount.set(analyticsDao.countDefaultStatus())

                // Events rejected by shouldSendEvent never reach the database or the count. Each
                // stored event triggers checkPendingCount: with a limit of 20 and a count starting
                // at 0, the first 19 events only arm the delayed runnable and the 20th starts an
                // upload.
                eventFlow.filter { shouldSendEvent(it) }.collect { model ->
                    WLogger.tag("EVENT_MANAGER").logInfo {
                        "event fire name : ${model.eventName}"
                    }
                    pendingEventCount.getAndIncrement()
                    analyticsDao.insertEvent(model)
                    checkPendingCount()
                }

                checkPendingCount()
            } catch (_: Throwable) {
            }
        }
    }

    private fun createRunnable() = Runnable {
        checkAndSendDataToServer()
    }

    val analyticsDao: AnalyticsModelDao
        get() = AnalyticsDatabase.getDatabase().getAnalyticsModelDao()

    override fun pushEvent(block: suspend () -> EventDataModel) {
        BaseUI.scope.launch(Dispatchers.IO) {
            // The flag is checked only at push time, so an event already emitted is still stored
            // if analytics is turned off meanwhile.
            if (!isAnalyticsEnabled()) return@launch
            // A shared flow with no replay drops an emit that has no subscriber, so this suspends
            // until the collector in init is subscribed; block runs only after that, on the IO
            // dispatcher.
            eventFlow.subscriptionCount.first { it > 0 }
            eventFlow.emit(block())
        }
    }

    fun setAnalyticsEnabled(isEnabled: Boolean) {
        AnalyticsPref.isCydenoAnalyticsEnabled = isEnabled
        analyticsEnabled = isEnabled
    }

    override fun isAnalyticsEnabled() = analyticsEnabled

    /**
     * Sends at once when the pending count has reached the batch limit; otherwise it schedules a
     * send after defaultDelay, so a batch smaller than the limit still goes out.
     */
    private fun checkPendingCount(){
        if((pendingEventCount.get() >= batchSizeLimit)){
            checkAndSendDataToServer()
        }else{
            postDelayedRunnable()
        }
    }

    /**
     * An API the events wait on has loaded (e.g. HOME_CONFIG): the events stored so far are counted
     * for it and the pending ones are sent.
     */
    fun onApiLoaded(apiName: String) {
        logPendingClickStreamEventsCount(apiName)
        checkAndSendDataToServer()
    }

    fun logPendingClickStreamEventsCount(source: String) {
        BaseUI.scope.launch(Dispatchers.IO) {
            analyticsDao.fetchDefaultClickStreamEvent()
        }
    }

    /**
     * Keeps every event except these two names, which are never stored or uploaded.
     */
    override fun shouldSendEvent(eventData: EventDataModel) =
        (eventData.eventName != "clickStreamDataToKafka_api_failed" && eventData.eventName != "Ssl_Out_Of_Date_Error")

    /**
     * Waits 15 minutes, needs a connected network and retries with exponential backoff starting at
     * 4 minutes. REPLACE under a fixed unique name means each move to the background discards a
     * still-pending request and restarts the 15-minute delay.
     */
    private fun scheduleUploadWorker() {
        val worker = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setInitialDelay(15, TimeUnit.MINUTES)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 4, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build()).addTag("event_upload_worker").build()
        WorkManager.getInstance(Network.application.applicationContext)
            .enqueueUniqueWork("event_upload_worker", ExistingWorkPolicy.REPLACE, worker)
    }

    /**
     * Synchronized so that two callers, such as the main-thread runnable and the collector, cannot
     * both find no active job and start two uploads. runCatching catches any exception from the
     * upload, so the job simply completes.
     */
    @WorkerThread
    @Synchronized
    private fun checkAndSendDataToServer() {
        if (sendJob != null && sendJob?.isActive == true) return
        sendJob = BaseUI.scope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                sendEventsToServer()
            }
        }
    }

    /**
     * Sends one event straight to the API, skipping the database, the counters and the failure
     * limit; any error is swallowed and the event is not kept.
     */
    suspend fun sendEventDirectly(eventDataModel: EventDataModel) {
        val eventDataList = ArrayList<EventDataModel>()
        eventDataList.add(eventDataModel)
        try {
            createApiService().sendClickStreamData(EventDataList(eventDataList))
        } catch (_: Throwable) {
        }
    }

    // Uploads are skipped after five failures until the failed count is reset.
    private suspend fun sendEventsToServer() {
        if (failedUploadCount.get() >= 5) return
        // The lambda returns whether the fetched batch was uploaded, and only a false result
        // counts towards the failure limit.
        gameNetStateHandler.sendCydenoAnalyticsEvent {
            val success = sendLocalDataToServer(analyticsDao.fetchDefaultClickStreamEvent())
            if (!success) {
                failedUploadCount.getAndIncrement()
            }
            success
        }
    }

    @WorkerThread
    suspend fun sendLocalDataToServer(localEvents: List<EventDataModel>): Boolean {
        // An empty batch counts as a success and makes no request, so it does not add to the
        // failed count.
        if (localEvents.isEmpty()) return true
        WLogger.tag("EVENT_MANAGER").logInfo { describeLocalDataSend(localEvents) }
        val result = callServerApi {
            createApiService().sendClickStreamData(EventDataList(localEvents))
        }
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            // A successful response that carries a wallet break-up also updates the default user's
            // copy before the rows are marked sent.
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp =
                    (result.data as WalletBreakUpInterface).getWalletBreakUp()

            }
            val data = result.data as EmptyResponseModel
            eventTransferSuccessful(localEvents)
            return true
        }
        // Only server and network errors mark the rows with the error status; any other result
        // returns false and leaves the rows unchanged.
        if (result is ResultWrapper.OnServerError || result is ResultWrapper.OnNetworkError) {
            eventTransferFailed(localEvents)
        }
        return false

    }

    // Entry points for the runnable and the send helpers of this package.
    internal fun runResetFailedCount() = resetFailedCount()

    internal fun runCheckAndSend() = checkAndSendDataToServer()

    internal suspend fun runSendEventsToServer() = sendEventsToServer()

    internal fun getApiService() = createApiService()

    internal val failedCount: AtomicInteger get() = failedUploadCount

    internal val failureRetryDelay: Long get() = defaultDelay

    internal fun scheduleEventTriggerAfterDelay(delayMillis: Long) = postDelayedRunnable(delayMillis)

    private fun resetFailedCount() {
        failedUploadCount.set(0)
    }

    /**
     * pendingEventCount is not touched here; it is recounted after the next successful upload.
     */
    fun clearLocalEvents() {
        AnalyticsDatabase.getDatabase().clearDb()
    }

    private fun postDelayedRunnable(delayMillis: Long = defaultDelay) {
        // From Android Q, hasCallbacks stops the same runnable being queued twice. On older
        // versions each call queues another copy, and each extra run either finds sendJob active
        // or starts another upload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!mainHandler.hasCallbacks(runnable)) mainHandler.postDelayed(
                runnable,
                delayMillis
            )
        } else
            mainHandler.postDelayed(runnable, delayMillis)
    }

    private fun eventTransferFailed(events: List<EventDataModel>) {
        // Launched without being awaited, so sendLocalDataToServer returns false before these
        // status updates finish.
        BaseUI.scope.launch(Dispatchers.IO) {
            events.forEach {
                analyticsDao.updateEventStatus(EVENT_STATUS_ERROR, it.id)
            }
        }
    }

    private suspend fun eventTransferSuccessful(eventIds: List<EventDataModel>) {
        withContext(Dispatchers.IO) {
            try {
                eventIds.forEach {
                    analyticsDao.updateEventStatus(EVENT_STATUS_SENT, it.id)
                }
                // Recounting from the database instead of subtracting also picks up events the
                // collector inserted during the upload.
                pendingEventCount.set(analyticsDao.countDefaultStatus())
            } catch (ex: Throwable) {

            }
        }
        // This code runs inside sendJob, so calling checkAndSendDataToServer here would return at
        // once, and joining sendJob here would never finish. The new coroutine waits for sendJob
        // to end, then sends the next batch or re-arms the delayed runnable.
        BaseUI.scope.launch(Dispatchers.IO) {
            sendJob?.join()
            checkPendingCount()
        }
    }

    @WorkerThread
    private suspend fun forcedPushEvent(): Unit = withContext(Dispatchers.IO) {
        // Resetting the failure count first lets the worker upload even after five failed
        // attempts.
        if (!AnalyticsPref.isCydenoAnalyticsEnabled) return@withContext
        runCatching {
            resetFailedCount()
            sendEventsToServer()
        }
    }

    private fun createApiService() =
        MainApiModule.getApiService(ApiService::class.java)


    override fun onBackgroundStateChanged(isInBackground: Boolean) {
        WLogger.tag("EVENT_MANAGER").logInfo { describeBackgroundState(isInBackground) }
        if (isInBackground) {
            // Passing null removes every pending runnable and message on this handler, so no
            // delayed send runs in the background. Nothing is restarted on return to the
            // foreground; the next stored event re-arms the runnable.
            mainHandler.removeCallbacksAndMessages(null)
            sendJob?.cancel()
            scheduleUploadWorker()
        }
    }

    private fun describeBackgroundState(isInBackground: Boolean): String {
        return "isInBackground = $isInBackground"
    }

    private fun describeLocalDataSend(localEvents: List<EventDataModel>): String {
        return "sending local data to server ${localEvents.size}"
    }

    class UploadWorker(appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams) {
        override suspend fun doWork(): Result {
            forcedPushEvent()
            // Rows still counted by countDefaultStatus after the forced upload make WorkManager
            // run the worker again after the backoff set in scheduleUploadWorker; otherwise the
            // work ends as a success.
            if(analyticsDao.countDefaultStatus() > 0){
                return Result.retry()
            }else{
                return Result.success()
            }
        }
    }
}
