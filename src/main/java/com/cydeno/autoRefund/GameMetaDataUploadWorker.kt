/*
 * Uploads game metadata as WorkManager background work through
 * GameMetaDataUtilityHelper.uploadMetaDataToServer, making one more attempt a minute later if the
 * first returns false.
 */
package com.cydeno.autoRefund

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.delay

class GameMetaDataUploadWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {

        val state = GameMetaDataUtilityHelper.uploadMetaDataToServer()
        if(state) return Result.success()
        // Retry once after a one-minute wait
        delay(60_000)
        // The result of this second attempt is ignored, so the work always reports success and
        // WorkManager never schedules a retry.
        GameMetaDataUtilityHelper.uploadMetaDataToServer()
        return Result.success()
    }

}
