/*
 * Records per-game diagnostic data (exit and crash trigger points, pings, battery level, challenge
 * ids) through a Room DAO and schedules WorkManager uploads of pending records. Each writing entry
 * point first checks isMainProcess. Outside the main process it packs a DBCallFunction into a
 * Message bundle and sends it over BaaziServiceConnection; in the main process it writes directly.
 * handleDBCallOnMainProcess maps a DBCallFunction back to its entry point, either queued on one
 * sequential collector or launched concurrently, depending on an AppConfig flag. Pings collect in
 * a shared synchronized list that is flushed to the DAO on thresholds and before each trigger
 * update.
 */
package com.cydeno.autoRefund

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.Message
import androidx.core.os.bundleOf
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.AutoRefundApiModel
import com.velvonix.tictokgame.data.model.GameMetaData
import com.velvonix.tictokgame.data.model.GameMetaDataModel
import com.velvonix.tictokgame.data.model.PingData
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.room.GameMetaDataDao
import com.velvonix.tictokgame.room.SharedDatabase
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.isMainProcess
import com.cydeno.corelib.GameMetaDataListener
import com.cydeno.corelib.utils.PingListener
import com.cydeno.logger.WLogger
import com.cydeno.util.BaaziServiceConnection
import com.cydeno.utilitymodule.ServerTimeUtils
import java.util.Collections
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object GameMetaDataUtilityHelper : GameMetaDataListener {

    private const val TAG = "GameMetaDataUtilityHelper"

    private const val UPLOAD_META_DATA_WORK_NAME = "gameMetaDataUploadWorker"

    private const val ANALYTICS_APP_CRASHED = "App_Crashed"

    private const val ANALYTICS_INVALID_GAME_DATA = "Invalid-Game-Data"

    /**
     * Read from AppConfig once, on first access during this object's init, and fixed for the
     * process's life, so changing the config later does not switch between the queued and
     * concurrent paths.
     */
    private val sequentialFlowEnabled: Boolean by lazy {
        isAppConfigEnabled()
    }

    private val isSequentialFlowInitialized: Boolean
        get() = sequentialFlowEnabled

    private fun isAppConfigEnabled() = AppConfig.isSequentialDbFunctionFlowEnabled

    // Lazy initialization of dedicated scope
    private val dbProcessorScope by lazy {
        // SupervisorJob keeps one failed child from cancelling the scope, and the handler logs any
        // exception that escapes a coroutine launched here.
        CoroutineScope(
            Dispatchers.IO +
                    SupervisorJob() +
                    CoroutineExceptionHandler { _, e ->
                        WLogger.forest.tag(TAG).logErrorWithMessage(e) { "Unhandled exception in DB processor" }
                    }
        )
    }

    // Define flow + processing scope
    private val dbCallFlow by lazy {
        // With replay 0 and an unbounded extra buffer, tryEmit never fails for lack of space, and
        // calls are handled in emission order; a value emitted while no collector is subscribed is
        // dropped.
        MutableSharedFlow<DBCallFunction>(extraBufferCapacity = Int.MAX_VALUE)
    }

    /**
     * Properties declared below this block are initialized after it runs, so code added here must
     * not touch pingList, gameMetaDataDao, apiService or any later field.
     */
    init {
        // Set up uncaught exception handler for fatal errors
        val originalHandler = Thread.getDefaultUncaughtExceptionHandler()
        // runBlocking holds the crashing thread until onAppCrashed has written the crash. The
        // finally block still passes the crash to the previously installed handler if recording
        // throws, and does nothing more if there was no earlier handler.
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            try {
                runBlocking {
                    onAppCrashed(e)
                }
            } finally {
                originalHandler?.uncaughtException(t, e)
            }
        }
        WLogger.forest.tag(TAG).logDebug { "is Sequential flow initialized: $isSequentialFlowInitialized" }

        // UNDISPATCHED runs the collector on this thread up to its first suspension, so it is
        // already subscribed when init returns and no early tryEmit is lost.
        if (isSequentialFlowInitialized) {
            // Process queued DB calls one at a time
            dbProcessorScope.launch(start = CoroutineStart.UNDISPATCHED) {
                dbCallFlow.collect { dbCallFunction ->
                    handleDBCallOnMainProcessInternal(dbCallFunction = dbCallFunction)
                }
            }
        }
    }

    private val deviceManufacturer = Build.MANUFACTURER


    /**
     * Only one listener is kept: setPingListener replaces it, and onPing notifies it in whichever
     * process receives the ping.
     */
    private var pingListener: PingListener? = null


    private val gameMetaDataDao: GameMetaDataDao by lazy {
        SharedDatabase.getInstance().getGameMetaDataDao()
    }

    // Pending ping to add
    private val pingList: MutableList<PingData> =
        Collections.synchronizedList(mutableListOf<PingData>())

    /**
     * When the flag is on, the call is queued for the single sequential collector and tryEmit's
     * result is ignored. Otherwise it is launched on BaseUI's scope, with no ordering between
     * concurrent calls.
     */
    fun handleDBCallOnMainProcess(dbCallFunction: DBCallFunction) {
        if (isSequentialFlowInitialized)
            dbCallFlow.tryEmit(dbCallFunction)
        else
            BaseUI.instance.scope.launch(Dispatchers.IO) {
                handleDBCallOnMainProcessInternal(dbCallFunction = dbCallFunction)
            }
    }

    // Runs the DB operation described by the given call
    internal suspend fun handleDBCallOnMainProcessInternal(dbCallFunction: DBCallFunction) {
        WLogger.forest.tag(TAG).logDebug { "dbCallFunction before: ${dbCallFunction::class.simpleName}" }

        // Each variant maps back to the entry point that built it. Those entry points check
        // isMainProcess again, so in the main process they do the DB work, and in any other
        // process they would forward the call again.
        when (dbCallFunction) {
            is DBCallFunction.RefreshData -> onTournamentJoined(
                dbCallFunction.userId, dbCallFunction.gameId, dbCallFunction.bootId
            )

            is DBCallFunction.OnPing -> {
                onPing(dbCallFunction.value)
            }

            is DBCallFunction.ResendPreviousDataIfAvailable -> onGameFinished()
            is DBCallFunction.UpdateBattery -> onGameError(dbCallFunction.userId)
            is DBCallFunction.UpdateChallengeId -> onGameScoreUpdated(
                dbCallFunction.challengeId, dbCallFunction.userId
            )

            DBCallFunction.OnLowMemoryDetected -> onLowMemoryDetected()
            is DBCallFunction.UpdateTriggerPoint -> updateTriggerPoint(
                dbCallFunction.triggerPoint,
                dbCallFunction.subType,
                dbCallFunction.overrideTriggerPoint,
                dbCallFunction.gameRoundEndMetaData,
                userId = dbCallFunction.userId
            )
        }

        WLogger.forest.tag(TAG).logDebug { "dbCallFunction after: ${dbCallFunction::class.simpleName}" }
    }

    /**
     * Outside the main process the call is forwarded. In the main process, every pending record is
     * marked through lowMemoryDetected by its userId, with one DAO call per record.
     */
    suspend fun onLowMemoryDetected() {
        if (!isMainProcess(BaseUI.instance.application)) {
            // Every forwarding path in this object uses a null handler, what = 3 and the bundle
            // key DB_CALL_FUNCTION, so a change here must be repeated in all of them.
            val message = Message.obtain(
                /* h = */ null,
                /* what = */ 3,
                /* arg1 = */ 0,
                /* arg2 = */ 0,
            )

            // bundleOf accepts only Parcelable, Serializable and a few other types and throws for
            // anything else, so every DBCallFunction sent this way must be one of those.
            message.data = bundleOf(
                "DB_CALL_FUNCTION" to DBCallFunction.OnLowMemoryDetected
            )

            BaaziServiceConnection.sendMessage(message)
            return
        }

        val pendingDataList = gameMetaDataDao.getGameMetaDataList()

        pendingDataList.forEach {
            gameMetaDataDao.lowMemoryDetected(id = it.userId)
        }
    }

    /**
     * Steps, in order: forward outside the main process; flush pending pings; update the selected
     * records; schedule an upload; then store the round-end row if one was given.
     */
    private suspend fun updateTriggerPoint(
        triggerPoint: AutoRefundTriggerPoint,
        dataPoints: AutoRefundDataPoints = AutoRefundDataPoints.None,
        overrideTriggerPoint: Boolean = false,
        gameRoundEndMetaData: GameRoundEndMetaData? = null,
        gameId: String? = null,
        userId: String? = null
    ) {
        val functionCall = DBCallFunction.UpdateTriggerPoint(
            triggerPoint,
            dataPoints,
            overrideTriggerPoint,
            gameRoundEndMetaData,
            userId
        )

        if (!isMainProcess(BaseUI.instance.application)) {
            val message = Message.obtain(
                /* h = */ null,
                /* what = */ 3,
                /* arg1 = */ 0,
                /* arg2 = */ 0,
            )

            message.data = bundleOf(
                "DB_CALL_FUNCTION" to functionCall
            )

            BaaziServiceConnection.sendMessage(message)
            return
        }

        WLogger.forest.tag(TAG).logInfo { "updateTriggerPoint ${triggerPoint.type}" }

        // A synchronized list needs its own lock held while iterating, so the copy and the clear
        // happen together, and a ping added meanwhile lands in this batch or the next.
        if (pingList.isNotEmpty()) {
            val latestData = synchronized(pingList) {
                pingList.toList().also { pingList.clear() }
            }
            gameMetaDataDao.updatePingData(latestData)
        }

        // A null userId selects every pending record, otherwise only that user's. For example,
        // onGameMessage(null) updates all records, while onUserUpdated("u1") touches only u1's.
        val pendingDataList = if (userId == null) {
            gameMetaDataDao.getGameMetaDataList()
        } else {
            gameMetaDataDao.getGameMetaDataByKey(userId)
        }

        // The first trigger wins: once a record's type is set, later calls leave it unchanged
        // unless overrideTriggerPoint is true. So an AppExit recorded before an AppCrashed stays,
        // while onAppKilled replaces either.
        pendingDataList.forEach { model ->
            if (model.type.isEmpty() || overrideTriggerPoint) {
                gameMetaDataDao.updateGameTime(
                    triggerPoint.type, model.uniqueId
                )

                gameMetaDataDao.updateGameStatus(
                    dataPoints.type, model.uniqueId
                )
                gameMetaDataDao.updateVersion(model.uniqueId)

                // Only onAppCrashed passes a gameId, and it is the truncated stack trace.
                if (gameId != null) {
                    gameMetaDataDao.updateGameVersion(gameId, model.uniqueId)
                }
            }
        }

        enqueueMetaDataUpload()

        // Only onTournamentLeft supplies this row, written with the round's userId as badge after
        // the trigger updates.
        gameRoundEndMetaData?.let {
            gameMetaDataDao.insertOrReplaceGameData(
                badge = it.userId,
                gameId = it.gameId,
                bootCode = it.bootId
            )
        }
    }

    // Crash handler - records the stack trace against pending game data
    internal suspend fun onAppCrashed(throwable: Throwable) {
        // The trace is cut to its first 1000 characters, and the analytics event is posted before
        // any DB work.
        val stackTrace = throwable.stackTraceToString().take(1000)
        EventX.post(AnalyticsEvent(ANALYTICS_APP_CRASHED))

        updateTriggerPoint(
            AutoRefundTriggerPoint.AppCrashed, gameId = stackTrace
        )
    }

    /**
     * The only entry point here that sets overrideTriggerPoint, so AppKilled replaces whatever
     * trigger each pending record already holds.
     */
    suspend fun onAppKilled() {
        updateTriggerPoint(
            AutoRefundTriggerPoint.AppKilled, overrideTriggerPoint = true
        )
    }

    /**
     * With no userId, this applies to every pending record that has no trigger yet, as do
     * onAppExitLowFps and onGameClosed.
     */
    suspend fun onAppExitAutoClick() {
        updateTriggerPoint(
            AutoRefundTriggerPoint.AppExit, AutoRefundDataPoints.AutoClick
        )
    }

    suspend fun onAppExitLowFps() {
        updateTriggerPoint(
            AutoRefundTriggerPoint.AppExit, AutoRefundDataPoints.LowFps
        )
    }

    // Reduces the list size to targetSize while preserving important data points
    private fun reducePingList(list: List<PingData>, targetSize: Int): List<PingData> {
        // Returns the same list when it is already small enough. Otherwise it thins the list
        // evenly with one of two patterns, and the result can fall below targetSize.
        if (list.size <= targetSize) return list

        val result = mutableListOf<PingData>()

        // Calculate how many items we need to remove
        val itemsToRemove = list.size - targetSize

        // When removing no more than are kept, the pattern is keep removalStep, skip one. For 600
        // items to 500, the step is floor(500/100) = 5 and exactly 500 remain. For 700 items, the
        // step is floor(500/200) = 2, so every third item is skipped and 467 remain.
        if (itemsToRemove <= targetSize) {
            // If we need to remove at most half, we'll keep more items and remove fewer
            // Calculate the step size to remove the right number of items evenly
            val removalStep = floor(targetSize.toDouble() / itemsToRemove).toInt()

            var counter = 0
            for (item in list) {
                // Skip one item after every removalStep kept items
                if (counter == removalStep) {
                    counter = 0
                } else {
                    counter++
                    result.add(item)
                }
            }
        } else {
            // If we need to remove more than half, we'll keep fewer items
            // Calculate the step size to keep the right number of items evenly
            val keepStep = ceil(itemsToRemove.toDouble() / targetSize).toInt()

            // When removing more than are kept, the pattern is skip keepStep, keep one, so the
            // first item is always dropped. For 1600 items to 500, keepStep is ceil(1100/500) = 3,
            // so every fourth item is kept and 400 remain.
            var counter = 0
            for (item in list) {
                // Keep one item after every keepStep skipped items
                if (counter == keepStep) {
                    counter = 0
                    result.add(item)
                } else {
                    counter++
                }
            }
        }

        return result
    }

    /**
     * Clears only the in-memory pings; anything already flushed to the DAO stays.
     */
    fun resetPingList() {
        pingList.clear()
        WLogger.forest.tag(TAG).logDebug { "GameMetaDataUtilityHelper reset called" }
    }

    private suspend fun notifyPingListener(value: Long) {
        // Notify ping listener
        pingListener?.onPing(value)
    }

    fun setPingListener(sender: PingListener) {
        pingListener = sender
    }

    /**
     * A single unique work name with APPEND chains each request after any pending one, so uploads
     * run one after another and only with a network connection. Any exception from WorkManager is
     * swallowed, so callers never fail because of scheduling.
     */
    private fun enqueueMetaDataUpload() {
        try {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val uploadWork =
                OneTimeWorkRequestBuilder<GameMetaDataUploadWorker>().addTag(UPLOAD_META_DATA_WORK_NAME)
                    .setConstraints(constraints)
                    .build()

            val workManager = WorkManager.getInstance(BaseUI.instance.application)

            workManager.enqueueUniqueWork(
                UPLOAD_META_DATA_WORK_NAME, ExistingWorkPolicy.APPEND, uploadWork
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Created when this object initializes, after the init block, and shared with
     * uploadAutoRefund.
     */
    internal val apiService: ApiService =
        MainApiModule.instance.getApiService(ApiService::class.java)

    suspend fun updateSyncState(isSynced: Boolean) {
        gameMetaDataDao.updateFlag(isSynced)
    }

    /**
     * Uploads one record, with its pings thinned by reducePingList toward 500. The flag is set
     * true before the request and set back to false on a server or network error. Only OnSuccess
     * returns true; any other result type returns false and leaves the flag true.
     */
    private suspend fun uploadMetaDataToServer(model: GameMetaDataModel): Boolean {
        val metaData = GameMetaData(
            batteryPercentOnStart = model.batteryPercentage,
            subType = model.subType,
            deviceManufacturer = deviceManufacturer,
            pingArray = reducePingList(model.pings, 500),
            stackTrace = model.stackTrace
        )

        val updatedModel = AutoRefundApiModel(
            type = model.type,
            challengeId = model.challengeId,
            userId = model.userId,
            metaData = metaData,
            gameId = model.gameId,
            bootCode = model.bootCode
        )

        WLogger.forest.tag(TAG).logInfo {
            "api-data uploading to server: $updatedModel"
        }

        gameMetaDataDao.updateFlagAndCount(
            true, model.uniqueId
        )

        var isDataSent = false

        val result = callServerApi {
            apiService.postJourneyEvent(updatedModel)
        }

        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            // A successful response may also carry a wallet breakup, which is copied onto the
            // default user.
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }

            isDataSent = true
        }

        if (result is ResultWrapper.OnServerError) {
            gameMetaDataDao.updateFlagAndCount(
                false, model.uniqueId
            )
        } else if (result is ResultWrapper.OnNetworkError) {
            gameMetaDataDao.updateFlagAndCount(
                false, model.uniqueId
            )
        }

        return isDataSent
    }

    /**
     * Uploads each record with a non-blank type, one after another, continuing past failures.
     * Returns false if any upload failed, and true otherwise, including when there was nothing to
     * send.
     */
    suspend fun uploadMetaDataToServer(): Boolean {
        val pendingData = gameMetaDataDao.getLowMemoryGameMetaData()

        val filteredData: List<GameMetaDataModel> = pendingData.filter { it.type.isNotBlank() }

        var isDataUploadedSuccessfully = true
        filteredData.forEach {
            val result = uploadMetaDataToServer(it)
            if (!result) isDataUploadedSuccessfully = false
        }

        // Records with a blank type are never uploaded; they are only counted, and the first one
        // is sent to analytics.
        if (pendingData.size != filteredData.size) {
            val filteredBlankData = pendingData.filter { it.type.isBlank() }
            EventX.post(
                AnalyticsEvent(
                    ANALYTICS_INVALID_GAME_DATA, bundleOf(
                        "metadata" to filteredBlankData.firstOrNull()?.toString(),
                        "entry-count" to filteredBlankData.size
                    )
                )
            )
        }

        return isDataUploadedSuccessfully
    }

    /**
     * True only when the newest gameLongTime among non-GameEnd records is less than 15 minutes
     * (900,000 ms) behind server time. A record from 10 minutes ago gives true; one from 20
     * minutes ago, or no such record, gives false.
     */
    suspend fun canMakeFindRunningMatch(): Boolean {
        val pendingData = gameMetaDataDao.getGameMetaDataSnapshot().filter {
            AutoRefundTriggerPoint.fromType(it.type) != AutoRefundTriggerPoint.GameEnd
        }

        val gameLongTime = pendingData.maxOfOrNull { it.gameLongTime }
        return if (gameLongTime != null) {
            ServerTime.serverTimeMillis - gameLongTime < 15 * 60 * 1000
        } else false
    }

    /**
     * Marks that user's records without a trigger as GameEnd, although the log text says
     * onGameEnd.
     */
    override suspend fun onGameCreated(userId: String) {
        WLogger.forest.tag(TAG).logInfo { "onGameEnd" }

        updateTriggerPoint(
            AutoRefundTriggerPoint.GameEnd, userId = userId
        )
    }

    /**
     * Starts a fresh recording: outside the main process the call is forwarded. Otherwise it drops
     * in-memory pings from any earlier game, resets the DAO data for this user, game and boot, and
     * starts GameKillService.
     */
    override suspend fun onTournamentJoined(userId: String, gameId: Int, bootId: String?) {
        val functionCall = DBCallFunction.RefreshData(userId, gameId, bootId)

        if (!isMainProcess(BaseUI.instance.application)) {
            val message = Message.obtain(
                /* h = */ null,
                /* what = */ 3,
                /* arg1 = */ 0,
                /* arg2 = */ 0,
            )

            message.data = bundleOf(
                "DB_CALL_FUNCTION" to functionCall
            )

            BaaziServiceConnection.sendMessage(message)
            return
        }

        pingList.clear()
        gameMetaDataDao.resetDataBase(
            userId,
            gameId,
            bootId
        )
        // While a game is recorded, the kill service reports the app swiped away (onTaskRemoved).
        BaseUI.instance.application.let { it.startService(Intent(it, GameKillService::class.java)) }
    }

    /**
     * Ends the round for this user; after the trigger update, the round-end row is written through
     * insertOrReplaceGameData.
     */
    override suspend fun onTournamentLeft(userId: String, gameId: Int, bootId: String?) {
        updateTriggerPoint(
            AutoRefundTriggerPoint.GameEnd,
            gameRoundEndMetaData = GameRoundEndMetaData(userId, gameId, bootId),
            userId = userId
        )
    }

    /**
     * Schedules an upload only when getLowMemoryGameMetaData, the same query that
     * uploadMetaDataToServer reads, returns something.
     */
    override suspend fun onGameFinished() {
        val function = DBCallFunction.ResendPreviousDataIfAvailable

        if (!isMainProcess(BaseUI.instance.application)) {
            val message = Message.obtain(
                /* h = */ null,
                /* what = */ 3,
                /* arg1 = */ 0,
                /* arg2 = */ 0,
            )

            message.data = bundleOf(
                "DB_CALL_FUNCTION" to function
            )

            BaaziServiceConnection.sendMessage(message)
            return
        }

        val pendingData = gameMetaDataDao.getLowMemoryGameMetaData()
        if (pendingData.isNotEmpty()) enqueueMetaDataUpload()
    }

    /**
     * Stores the current battery capacity percentage as a string against the user's record.
     */
    override suspend fun onGameError(userId: String) {
        val function = DBCallFunction.UpdateBattery(userId)

        if (!isMainProcess(BaseUI.instance.application)) {
            val message = Message.obtain(
                /* h = */ null,
                /* what = */ 3,
                /* arg1 = */ 0,
                /* arg2 = */ 0,
            )

            message.data = bundleOf(
                "DB_CALL_FUNCTION" to function
            )

            BaaziServiceConnection.sendMessage(message)
            return
        }


        val batteryManager =
            BaseUI.instance.application.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        gameMetaDataDao.updateNameAndValue(
            batteryLevel.toString(),
            userId
        )

    }


    /**
     * Deletes entries older than server time minus timeOutTime. For example, with server time
     * 1,000,000 and timeOutTime 600,000, deleteOlderThan gets 400,000.
     */
    override suspend fun onSessionTimeout(timeOutTime: Long) {


        val deleteTime =
            ServerTimeUtils.instance.serverTime - timeOutTime

        WLogger.forest.tag(TAG).logInfo { "deleteGameDataOldEntries $deleteTime" }

        gameMetaDataDao.deleteOlderThan(deleteTime)
    }

    override suspend fun onGameClosed() {
        updateTriggerPoint(
            AutoRefundTriggerPoint.AppExit, AutoRefundDataPoints.Background
        )
    }

    override suspend fun onUserUpdated(userId: String) {
        updateTriggerPoint(
            AutoRefundTriggerPoint.AppExit, AutoRefundDataPoints.LeaveTable, userId = userId
        )
    }

    override suspend fun onGameScoreUpdated(challengeId: String, userId: String) {
        // UpdateChallengeId takes userId first, the reverse of this method's parameter order, so
        // keep the dispatcher's mapping in step with any change.
        val function = DBCallFunction.UpdateChallengeId(userId, challengeId)

        if (!isMainProcess(BaseUI.instance.application)) {
            val message = Message.obtain(
                /* h = */ null,
                /* what = */ 3,
                /* arg1 = */ 0,
                /* arg2 = */ 0,
            )

            message.data = bundleOf(
                "DB_CALL_FUNCTION" to function
            )

            BaaziServiceConnection.sendMessage(message)
            return
        }

        gameMetaDataDao.updateChallengeId(challengeId = challengeId, badge = userId)
    }

    /**
     * userId may be null, in which case ManualExit applies to every pending record that has no
     * trigger yet.
     */
    override suspend fun onGameMessage(userId: String?) {
        updateTriggerPoint(
            AutoRefundTriggerPoint.AppExit,
            AutoRefundDataPoints.ManualExit,
            userId = userId
        )
    }

    /**
     * The listener is notified in whichever process receives the ping; only the stored copy is
     * forwarded to the main process.
     */
    override suspend fun onPing(value: Long) {
        // Notify ping listener
        notifyPingListener(value)

        val function = DBCallFunction.OnPing(value)

        if (!isMainProcess(BaseUI.instance.application)) {
            val message = Message.obtain(
                /* h = */ null,
                /* what = */ 3,
                /* arg1 = */ 0,
                /* arg2 = */ 0,
            )

            message.data = bundleOf(
                "DB_CALL_FUNCTION" to function
            )

            BaaziServiceConnection.sendMessage(message)
            return
        }

        pingList.add(PingData(ping = value.toString(), time = ServerTime.serverTimeMillis))
        // The whole accumulated list is written when its size ends in 5 (5, 15, 25, and so on) or
        // when a ping exceeds 751; an 800 ping with three entries writes those three. The list
        // grows until a trigger update, onTournamentJoined or resetPingList clears it.
        if (pingList.size % 10 == 5 || value > 751) {
            val latestData = pingList.toList()
            gameMetaDataDao.updatePingData(latestData)
        }
    }
}
