package com.velvonix.tictokgame.ui.topPopup

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.RemoteMessage
import com.velvonix.tictokgame.fcm.PushNotificationService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TopPopupTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A generic push with a notification-centre item shows it as a top popup over the activity in front. */
    @Test
    fun aGenericPushShowsItsItemAsATopPopup() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val service = Robolectric.setupService(PushNotificationService::class.java)

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "12")
            putString("data", "{\"id\":\"n9\",\"title\":\"Cashback credited\",\"description\":\"Rs 50 added to your wallet\"}")
        }))
        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        val end = System.currentTimeMillis() + 30_000
        while ("Cashback credited" !in (popup()?.contentView?.let(::texts) ?: emptyList()) && System.currentTimeMillis() < end) {
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val shown = popup()!!
        assertTrue(shown.isShowing)
        assertTrue(texts(shown.contentView).toString(), listOf("Cashback credited", "Rs 50 added to your wallet").all { it in texts(shown.contentView) })
    }
}
