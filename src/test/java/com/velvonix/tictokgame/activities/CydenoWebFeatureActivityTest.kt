package com.velvonix.tictokgame.activities

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.fragments.WebViewFragment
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
class CydenoWebFeatureActivityTest {

    /** The cydenoWebFeature link authenticates its format with the backend and opens the page it answers in the web view. */
    @Test
    fun webFeatureLinkOpensTheAuthenticatedPage() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/cydenoWebFeature?format=quiz&bgColor=112233&metaData=m1")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(CydenoWebFeatureActivity::class.java.name, intent?.component?.className)

        val activity = Robolectric.buildActivity(CydenoWebFeatureActivity::class.java, intent).setup().get()
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull() }
        val end = System.currentTimeMillis() + 30_000
        while (page() == null && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.toString(), b.received.any { it.line.contains("POST /third_party/v2/authenticate/quiz?metaData=m1") })
        assertEquals("https://games.example/quiz?session=s1", page()?.arguments?.getString("bundle_url"))
    }
}
