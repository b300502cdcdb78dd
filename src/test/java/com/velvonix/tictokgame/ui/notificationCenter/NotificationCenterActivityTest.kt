package com.velvonix.tictokgame.ui.notificationCenter

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import org.robolectric.android.controller.ActivityController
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

    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun openCentre(b: StubBackend): ActivityController<NotificationCenterActivity> {
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        return Robolectric.buildActivity(NotificationCenterActivity::class.java,
            NotificationCenterActivity.createIntent(RuntimeEnvironment.getApplication(), GlobalTabsProperties.TabType.NONE)).setup()
    }

    /** After a rotation the centre comes back with its tab's fragment in the new container, and the list keeps its sections. */
    @Test
    fun rotationKeepsTheShownTab() = StubBackend.start().use { b ->
        val controller = openCentre(b)
        waitFor { "Welcome" in texts(controller.get().window.decorView) }
        controller.recreate()
        val root = { controller.get().window.decorView }
        waitFor { b.received.count { it.line.startsWith("GET /notification/user/notifications?page=0") } >= 2 && "Welcome" in texts(root()) }
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("notification_center_tab_0")
        assertTrue(fragment is NotificationsFragment && fragment.isAdded && fragment.view?.isAttachedToWindow == true)
        val shown = texts(root())
        assertTrue(shown.toString(), listOf("New", "Daily bonus ready", "Earlier", "Welcome").all { it in shown })
    }

    /** A tap on a filter chip lists that filter's notifications in place of the others. */
    @Test
    fun filterTapShowsThatFiltersNotifications() = StubBackend.start().use { b ->
        val root = openCentre(b).get().window.decorView
        waitFor { "Welcome" in texts(root) }
        val offers = root.findViewById<ViewGroup>(R.id.rvFilter).getChildAt(1) as TextView
        assertEquals("Offers", offers.text.toString())
        tap(offers)
        waitFor { "Cashback on your next deposit" in texts(root) }
        assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line.startsWith("GET /notification/user/notifications?page=0&filterType=OFFERS") })
        val shown = texts(root)
        assertTrue(shown.toString(), "Cashback on your next deposit" in shown && "Welcome" !in shown)
    }
}
