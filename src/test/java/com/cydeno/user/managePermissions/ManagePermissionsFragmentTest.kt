package com.cydeno.user.managePermissions

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.cydeno.user.UserContainerActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ManagePermissionsFragmentTest {

    /** Settings' permissions row opens the list with the backend's permissions; turning one off posts it. */
    @Test
    fun permissionsFromSettingsListAndSaveTheBackendsPermissions() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/settings")
        val settings = Robolectric.buildActivity(UserContainerActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        waitFor { find(settings.window.decorView, "Manage permissions") != null }
        clickable(find(settings.window.decorView, "Manage permissions")!!).performClick()

        val screen = Robolectric.buildActivity(UserContainerActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        waitFor { find(screen.window.decorView, "WhatsApp updates") != null }
        assertTrue(find(screen.window.decorView, "Communication") != null)
        val row = find(screen.window.decorView, "WhatsApp updates")!!.parent as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.first { it is SwitchCompat }.performClick()
        waitFor { b.received.any { it.line.startsWith("POST /loyalty/general/savePermission") } }
        val post = b.received.first { it.line.startsWith("POST /loyalty/general/savePermission") }
        assertTrue(post.body, "\"id\":4" in post.body && "\"value\":false" in post.body)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)

    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text && it.visibility == View.VISIBLE }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
