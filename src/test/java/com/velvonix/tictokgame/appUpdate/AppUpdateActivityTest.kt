package com.velvonix.tictokgame.appUpdate

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppUpdateActivityTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * The appupdate link opens the update screen, which shows the backend's newer version, downloads its APK into
     * the phone's free space (as the start gives it) and, on a tap on Install now, hands it to the package installer.
     */
    @Test
    fun updateLinkDownloadsTheNewVersionAndInstallHandsItOn() = StubBackend.start().use { b ->
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000)
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/appupdate")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(AppUpdateActivity::class.java.name, intent?.component?.className)
        // the screen opened by the link opens itself again with the backend's update
        val screens = mutableListOf(Robolectric.buildActivity(AppUpdateActivity::class.java, intent).setup().get())
        val ready = { screens.firstOrNull { "Downloading completed" in texts(it.window.decorView) } }
        val end = System.currentTimeMillis() + 30_000
        while (ready() == null && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(screens.last()).nextStartedActivity?.takeIf { it.component?.className == AppUpdateActivity::class.java.name }?.let { screens += Robolectric.buildActivity(AppUpdateActivity::class.java, it).setup().get() }
        }
        assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line.startsWith("GET /config_service/apk_update") })
        assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line.startsWith("GET /assets/update/app-5040.apk") })
        val screen = ready()!!
        assertTrue(texts(screen.window.decorView).toString(), "A faster app is ready" in texts(screen.window.decorView))

        val install = find(screen.window.decorView, "Install now")!!
        val at = IntArray(2).also { install.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50)) screen.window.decorView
            .dispatchTouchEvent(MotionEvent.obtain(t, time, action, at[0] + install.width / 2f, at[1] + install.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val installer = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer?.action)
        assertEquals("application/vnd.android.package-archive", installer?.type)
    }
}
