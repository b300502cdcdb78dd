package com.cydeno.gameBuddy.fragments

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
class HostBuddyFragmentTest {

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /** The buddyHost link opens the host dashboard, which shows the earnings from zo-buddy/hostProfileScreen. */
    @Test
    fun buddyHostLinkShowsTheHostsEarnings() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/buddyHost")
            val intent = shadowOf(home).nextStartedActivity!!
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()

            val end = System.currentTimeMillis() + 30_000
            while ("₹900" !in texts(screen.window.decorView) && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            assertTrue(backend.received.any { it.line == "GET /gameserver/zo-buddy/hostProfileScreen" })
            val shown = texts(screen.window.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf("Today's earnings", "₹40", "This month", "₹900")))
        }
    }
}
