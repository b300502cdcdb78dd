/*
 * Retries sending the stored fingerprint request id and requestor id in the background until the
 * send succeeds or the attempt limit is reached. enqueue builds a one-time request that waits for
 * a connected network and backs off exponentially. It replaces any job already queued under the
 * same unique name. Each run of doWork reads both ids from SharedPref and passes them to
 * FingerPrintUseCase.sendRequestId.
 */
package com.cydeno.authentication.utils

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.utils.FingerPrintUseCase
import com.velvonix.tictokgame.utils.RetryMechanismStatus
import java.util.concurrent.TimeUnit

/**
 * This worker retries sending the stored fingerprint request ids to the webservice
 * when the [FingerPrintUseCase.sendRequestId] call has not gone through yet.
 */
class FpSendRetryWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so with a limit of 5 the send is tried on attempts 0 to 4,
        // and the sixth run fails without sending.
        if (runAttemptCount >= FP_MAX_RETRY_COUNT) {
            return Result.failure()
        }

        val requestorId2 = SharedPref.fpRequestorId
        val requestId2 = SharedPref.fpRequestId

        return if (requestorId2 != null && requestId2 != null) {
            val sendRequestId = FingerPrintUseCase.sendRequestId(requestId2, requestorId2)
            return if (sendRequestId == RetryMechanismStatus.Success) {
                Result.success()
            } else {
                Result.retry()
            }
        } else {
            // Missing ids are retried rather than failed, so later runs pick them up once both are
            // stored, within the same attempt limit.
            Result.retry()
        }
    }

    companion object {
        fun enqueue() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequestBuilder<FpSendRetryWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    FP_WORKER_BACKOFF_DELAY,
                    TimeUnit.SECONDS
                ).build()
            // REPLACE cancels any pending or running job named WORKER_ID, so the new request
            // starts again from attempt 0.
            WorkManager.getInstance(BaseUI.instance.applicationContext)
                .enqueueUniqueWork(
                    WORKER_ID,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
        }
    }
}
