/*
 * Posts the device id to the server in a WorkManager job that waits for a network connection and
 * retries with exponential backoff. enqueue schedules it as unique work, replacing any pending
 * run. doWork builds the payload from the device id, calls sendDVersion through callServerApi and
 * maps the wrapped result onto WorkManager's success, retry or failure.
 */
package com.velvonix.tictokgame

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.Constants
import com.cydeno.authentication.auth.model.DVersionData
import com.cydeno.authentication.remote.ApiService
import java.util.concurrent.TimeUnit

/**
 * Attempts are counted from zero, so runs 0 to 4 call the server and the sixth run fails without a
 * call.
 */
private const val AUTH_RETRY_COUNT = 5

class SendDeviceIdWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Does the work for this worker
     *
     * @return result of success, failure or retry
     */
    override suspend fun doWork(): Result {
        if(runAttemptCount >= AUTH_RETRY_COUNT) {
            return Result.failure()
        }
        return when (val response = callServerApi {
            MainApiModule.instance.getApiService(ApiService::class.java).run {
                val data = DVersionData(
                    dVer =  Constants.getDeviceId(BaseUI.instance.application.applicationContext)
                )
                sendDVersion(data)
            }

        }) {
            is ResultWrapper.OnServerError -> {
                // a 401 is treated as done, without retrying
                if(response.code == 401) {
                    Result.success()
                } else {
                    // Other server error codes retry under the backoff set in enqueue.
                    Result.retry()
                }
            }
            is ResultWrapper.OnSuccess -> {
                Result.success()
            }
            else -> {
                // Any other wrapper outcome is retried as well.
                Result.retry()
            }
        }
    }

    companion object {
        /** Sends the device id once a network is there, retried with backoff (after each sign-in). */
        fun enqueue() {
            val request = OneTimeWorkRequestBuilder<SendDeviceIdWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(BaseUI.instance.applicationContext)
                .enqueueUniqueWork("send_device_id_worker", ExistingWorkPolicy.REPLACE, request)
        }
    }
}
