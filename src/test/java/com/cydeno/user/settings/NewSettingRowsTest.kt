package com.cydeno.user.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.user.UserContainerActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.fragments.WebViewFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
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

@RunWith(RobolectricTestRunner::class)
class NewSettingRowsTest {

    /**
     * The privacy policy row opens its link in the container's web view; the share row offers the
     * installed app through the chooser.
     */
    @Test
    fun privacyRowOpensItsLinkAndShareRowSharesTheApp() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/settings")
        val screen = Robolectric.buildActivity(UserContainerActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while (!texts(screen.window.decorView).any { it.text.toString() == "Share the app" } && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }

        click(screen, "Privacy policy")
        val web = shadowOf(screen).nextStartedActivity
        assertEquals(ContainerActivity.FragmentTag.WEB_VIEW_FRAGMENT, web.getSerializableExtra("bundle_fragment"))
        assertEquals("https://example.com/privacy", web.getBundleExtra("bundle_fragment_argument")?.getString("bundle_url"))
        val container = Robolectric.buildActivity(ContainerActivity::class.java, web).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(container.supportFragmentManager.fragments.any { it is WebViewFragment })

        click(screen, "Share the app")
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/vnd.android.package-archive", share.type)
        assertTrue(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("SharedApp.apk"))
    }

    private fun click(screen: Activity, text: String) {
        clickable(texts(screen.window.decorView).first { it.text.toString() == text }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)
}
