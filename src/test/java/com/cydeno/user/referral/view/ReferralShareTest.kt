package com.cydeno.user.referral.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ReferralShareTest {

    /** Refer now shares the refer message once the link's image (served beside the link) has loaded (ShareWithImageEvent). */
    @Test
    fun referNowSharesTheMessageWithTheLink() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ReferralFragment()).commitNow()
        waitFor { shown(host.window.decorView, "Refer now") != null }
        shown(host.window.decorView, "Refer now")!!.performClick()

        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val share = shadowOf(host).nextStartedActivity!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Join me https://example.com/r/AB12", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun shown(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
        else -> null
    }
}
