package com.velvonix.tictokgame.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.fragments.WebViewFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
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
class WebPageRelaunchTest {

    /** A relaunch link the page opens restarts the app at the splash in a fresh task (SoFileSplashSwitcher, handled by the app). */
    @Test
    fun relaunchLinkOfThePageRestartsAtTheSplash() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/cydenoWebFeature?format=quiz&bgColor=112233&metaData=m1")
        val activity = Robolectric.buildActivity(CydenoWebFeatureActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull()?.view }
        val end = System.currentTimeMillis() + 30_000
        while (page() == null && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val web = webView(page()!!)!!
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://${getFormattedString(R.string.n0)}/home?isRelaunchApp=true")
        shadowOf(Looper.getMainLooper()).idle()

        val started = generateSequence { app.nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any {
            it.component?.className == SplashScreenActivity::class.java.name && it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 })
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
