package com.velvonix.tictokgame.appUpdate

import android.os.Looper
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
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppUpdateActivityTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The appupdate link opens the update screen, which shows the backend's newer version and downloads its APK. */
    @Test
    fun updateLinkShowsTheNewVersionAndDownloadsIt() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/appupdate")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(AppUpdateActivity::class.java.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(AppUpdateActivity::class.java, intent).setup().get()
        val shown = { texts(screen.window.decorView) }
        val downloaded = { b.received.any { it.line.startsWith("GET /assets/update/app-5040.apk") } }
        val end = System.currentTimeMillis() + 30_000
        while (("A faster app is ready" !in shown() || !downloaded()) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line.startsWith("GET /config_service/apk_update") })
        assertTrue(shown().toString(), "A faster app is ready" in shown())
        assertTrue(downloaded())
    }
}
