package com.velvonix.tictokgame.ui.notificationCenter

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import com.zoplay.entertainment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationCenterActivityTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The home bell opens the notification centre, whose list shows the backend's notifications under their sections. */
    @Test
    fun bellOpensTheCentreWithTheBackendsNotifications() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            home.window.decorView.findViewById<View>(R.id.notificationBellIcon).performClick()
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(NotificationCenterActivity::class.java.name, intent?.component?.className)

            val centre = Robolectric.buildActivity(NotificationCenterActivity::class.java, intent).setup().get()
            val list = { centre.window.decorView.findViewById<ViewGroup>(R.id.rvNotification) }
            val end = System.currentTimeMillis() + 30_000
            while ("Welcome" !in texts(list()) && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line.startsWith("GET /notification/user/notifications?page=0&filterType=ALL") })
            val shown = texts(list())
            assertTrue(shown.toString(), listOf("New", "Daily bonus ready", "Tournament starts soon", "Earlier", "Welcome").all { it in shown })
        }
    }

    /** After a rotation the centre comes back with its tab's fragment in the new container. */
    @Test
    fun rotationKeepsTheShownTab() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(NotificationCenterActivity::class.java,
            NotificationCenterActivity.createIntent(app, GlobalTabsProperties.TabType.NONE)).setup()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("notification_center_tab_0")
        assertTrue(fragment is NotificationsFragment && fragment.isAdded && fragment.view?.isAttachedToWindow == true)
    }
}
