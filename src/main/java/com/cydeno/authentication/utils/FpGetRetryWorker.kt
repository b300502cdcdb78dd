/*
 * Runs a WorkManager job that requests an id from FingerPrintUseCase, chaining to
 * FpSendRetryWorker on success. enqueueRetry keeps one unique, network-bound request with
 * exponential backoff starting at 5 seconds. doWork reads the requestor id and tag from
 * SharedPref, retries while no id is stored or the call fails, and gives up at attempt count 5.
 */
package com.cydeno.authentication.utils

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.utils.FingerPrintUseCase
import com.velvonix.tictokgame.utils.RetryMechanismStatus

import java.util.concurrent.TimeUnit

class FpGetRetryWorker(
    appContext: Context, workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        fun enqueueRetry() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(FpGetRetryWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.SECONDS)
                .build()

            // REPLACE cancels any pending or running "fp_get_worker_id" work, so a new call starts
            // the attempt count over.
            WorkManager.getInstance(BaseUI.instance.application).enqueueUniqueWork(
                "fp_get_worker_id", ExistingWorkPolicy.REPLACE, request
            )
        }
    }

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so runs 0 to 4 do real work and the sixth run, with count
        // 5, fails at once.
        if (runAttemptCount >= 5) return Result.failure()

        val requestorId  = SharedPref.instance.fpRequestorId
        val tag = SharedPref.instance.fpTag ?: "LOGIN"

        // A missing requestor id still uses an attempt and waits for the next backoff.
        if (requestorId == null) return Result.retry()

        val response =  FingerPrintUseCase().getRequestId(requestorId, tag)

        // Any status other than Success is treated as retryable.
        return when (response) {
            RetryMechanismStatus.Success -> {
                FpSendRetryWorker.enqueue()
                Result.success()
            }

            else -> Result.retry()
        }
    }
}
