package com.cydeno.zoTV.fragments

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.zoTV.utils.Constants
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /** The TV watchHistory link opens the history screen, which lists the series of shorts/watchHistory. */
    @Test
    fun watchHistoryListsTheSeriesWatched() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            Constants.openWatchHistory(home)
            val intent = shadowOf(home).nextStartedActivity!!
            assertEquals(ZoTvContainerActivity::class.java.name, intent.component?.className)
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(ZoTvContainerActivity::class.java as Class<FragmentActivity>, intent).setup().get()

            val end = System.currentTimeMillis() + 30_000
            while ("Midnight Heist" !in texts(screen.window.decorView) && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            assertTrue(backend.received.any { it.line == "GET /shorts/watchHistory" })
            val shown = texts(screen.window.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf("Watch history", "Midnight Heist")))
        }
    }
}
