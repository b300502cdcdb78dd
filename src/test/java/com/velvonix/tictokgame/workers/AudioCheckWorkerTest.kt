package com.velvonix.tictokgame.workers

import android.os.Bundle
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.velvonix.tictokgame.fcm.PushNotificationService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AudioCheckWorkerTest {

    /** An audio-check push (type 29) schedules the periodic audio check at the push's interval, to run once online. */
    @Test
    fun anAudioCheckPushSchedulesThePeriodicCheck() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        val now = System.currentTimeMillis()
        Robolectric.setupService(PushNotificationService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "29")
            putString("data", """{"startTime":"$now","interval":"20","endTime":"${now + 3_600_000}"}""")
        }))
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosForUniqueWork("audio_check_worker_id").get(10, TimeUnit.SECONDS).single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(TimeUnit.MINUTES.toMillis(20), work.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
    }
}
