/*
 * Replays a stored Unity API batch in the background until it succeeds or runs out of attempts.
 * enqueueRetry schedules a one-time WorkManager job that needs a network connection and is named
 * after the batch id; the job carries the id and a retry-config JSON. doWork later loads the batch
 * from the shared Room DAO by that id, decodes it and sends it through GenericUnityRequestHandler.
 * The database row is the shared state: it is deleted on success or on the final failed attempt,
 * and otherwise the job asks WorkManager to retry. cancelWork removes pending work by the same
 * id-derived name.
 */
package com.cydeno

import android.content.Context
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.work.CoroutineWorker
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.room.SharedDatabase
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.RecordCrashlyticsException
import com.velvonix.tictokgame.utils.TryCatchEvent
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.cydeno.corelib.utils.AnalyticsEventListener
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.unityrequest.GenericApiRequestModel
import com.cydeno.gameBloc.model.unityrequest.RetryConfigs
import com.cydeno.gameBloc.network.GenericUnityRequestHandler
import com.cydeno.logger.WLogger
import com.cydeno.networkmodule.ResultWrapper
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.decodeFromString
import java.util.concurrent.TimeUnit

class UnityRetryWorker(appContext: Context, private val workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams), AnalyticsEventListener {

    companion object {

        /**
         * workerResponseTime is a delay in seconds before the first run. The unique work name is
         * uniqueCode as a string, so cancelWork must be given the same code.
         */
        fun enqueueRetry(uniqueCode : Int, retryConfigsJson : String?, workerResponseTime : Int) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            // These keys are read back in doWork. A null retryConfigsJson leaves RETRY_CONFIGS
            // absent, so doWork then fails at once.
            val inputData = Data.Builder().putInt(UNIQUE_CODE, uniqueCode).putString(RETRY_CONFIGS, retryConfigsJson).build()
            val request = OneTimeWorkRequestBuilder<UnityRetryWorker>()
                .setConstraints(constraints)
                .setInputData(inputData)
                .setInitialDelay(workerResponseTime.toLong(), TimeUnit.SECONDS)
                .build()
            // When configs are given, the request's attempt counter is seeded from attemptCount,
            // so doWork's last-attempt check starts part way along. If parsing fails, the error is
            // reported and the request is still enqueued with its default counter.
            if (retryConfigsJson != null) {
                try {
                    val workSpec = request.workSpec
                    val retryConfigs: RetryConfigs = if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val startTime = System.currentTimeMillis()
                        val onMainThread = Looper.getMainLooper() == Looper.myLooper()
                        val json = Utils.getJson()
                        val parsed = json.decodeFromString<RetryConfigs>(retryConfigsJson)
                        if (onMainThread) {
                            logMainThreadParsingTime(System.currentTimeMillis() - startTime)
                        }
                        parsed
                    } else {
                        val json = Utils.getJson()
                        json.decodeFromString<RetryConfigs>(retryConfigsJson)
                    }
                    // Overrides the restricted attempt counter of the pending work
                    workSpec.runAttemptCount = retryConfigs.attemptCount
                } catch (e: Exception) {
                    val exception = RuntimeException("Caused by the Unity Retry Worker changin the Restricted variable", e)
                    EventX.post(RecordCrashlyticsException(exception))
                    TryCatchEvent(e).logWithFlow(RETRY_TAG)
                }

            }
            // With KEEP, enqueuing a code whose work is still pending or running is ignored, and
            // the earlier request keeps its own delay and configs.
            WorkManager.getInstance(BaseUI.getAppContext()).enqueueUniqueWork(uniqueCode.toString(), ExistingWorkPolicy.KEEP, request)
        }

        fun cancelWork(uniqueCode : Int) {
            WorkManager.getInstance(BaseUI.getAppContext()).cancelUniqueWork(uniqueCode.toString())
        }

        private const val RETRY_TAG = "UnityRetryWorker"
        private const val UNIQUE_CODE = "UNIQUE_CODE"
        private const val RETRY_CONFIGS = "RETRY_CONFIGS"
        private const val IS_RETRY = "Is_Retry"
    }

    /**
     * GenericUnityRequestHandler calls this back because doWork passes the worker as its listener.
     * Every event is posted with Is_Retry set to the string true, which replaces any same-named
     * key in data.
     */
    override fun sendAnalyticsEvent(event: String, data: Map<String, String>?) {
        // When data is null an empty bundle is used, so the event still carries the Is_Retry
        // flag.
        val bundle = (data?.let { map ->
            bundleOf(*map.map { (key, value) -> key to value }.toTypedArray())
        } ?: bundleOf()).apply {
            putString(IS_RETRY, "true")
        }
        EventX.post(AnalyticsEvent(event, bundle))
    }

    override suspend fun doWork(): Result {
        val dao = SharedDatabase.getInstance().getGameUnityApiDataDao()
        // -1 marks a missing id. A job with no id or no configs fails without touching the
        // database.
        val uniqueCode = workerParams.inputData.getInt(UNIQUE_CODE, -1)
        if (uniqueCode == -1)
            return Result.failure()

        val retryConfigsJson = workerParams.inputData.getString(RETRY_CONFIGS) ?: return Result.failure()
        val entity = dao.getBatchById(uniqueCode)!!
        // Both decodes time themselves only when AppConfig enables it, and they log the time only
        // if the decode ran on the main looper.
        val communicationModel: CommunicationModel<GenericApiRequestModel> = if (AppConfig.isLoggingEnabledParsingMainThread) {
            val startTime = System.currentTimeMillis()
            val onMainThread = Looper.getMainLooper() == Looper.myLooper()
            val json = Utils.getJson()
            val parsed = json.decodeFromString<CommunicationModel<GenericApiRequestModel>>(entity.body)
            if (onMainThread) {
                logMainThreadParsingTime(System.currentTimeMillis() - startTime)
            }
            parsed
        } else {
            val json = Utils.getJson()
            json.decodeFromString<CommunicationModel<GenericApiRequestModel>>(entity.body)
        }
        val retryConfigs: RetryConfigs = if (AppConfig.isLoggingEnabledParsingMainThread) {
            val startTime = System.currentTimeMillis()
            val onMainThread = Looper.getMainLooper() == Looper.myLooper()
            val json = Utils.getJson()
            val parsed = json.decodeFromString<RetryConfigs>(retryConfigsJson)
            if (onMainThread) {
                logMainThreadParsingTime(System.currentTimeMillis() - startTime)
            }
            parsed
        } else {
            val json = Utils.getJson()
            json.decodeFromString<RetryConfigs>(retryConfigsJson)
        }

        WLogger.tag(RETRY_TAG).logDebug { "initiating unity API call" }

        val genericAPICallResponse = GenericUnityRequestHandler.handleRequest(communicationModel, this)
        if (genericAPICallResponse is ResultWrapper.OnSuccess) {
            WLogger.tag(RETRY_TAG).logDebug { "unity API call success" }
            dao.deleteById(uniqueCode)
            return Result.success()
        } else {
            // runAttemptCount starts at 0 unless it was seeded. With maxAttemptCount 3 and no
            // seed, attempts 0 and 1 return retry, and attempt 2 deletes the row and fails.
            WLogger.tag(RETRY_TAG).logDebug { "unity API call failure" }
            // Give up and drop the stored batch on the last allowed attempt
            if (runAttemptCount != retryConfigs.maxAttemptCount - 1) {
                return Result.retry()
            } else {
                dao.deleteById(uniqueCode)
                return Result.failure()
            }
        }
    }
}
