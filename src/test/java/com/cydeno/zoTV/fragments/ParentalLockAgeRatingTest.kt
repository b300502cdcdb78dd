package com.cydeno.zoTV.fragments

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.stringsModule.StringsHelper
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
class ParentalLockAgeRatingTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun shown(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }

    /** A saved PIN leads on to the age ratings; the rating chosen there is saved and the parental lock closes with the server's toast. */
    @Test
    fun savedPinLeadsToTheAgeRatingChosen() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            Constants.openParentalLock(home)
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(ZoTvContainerActivity::class.java as Class<FragmentActivity>, shadowOf(home).nextStartedActivity).setup().get()
            val root = screen.window.decorView
            for (cta in listOf("Next", "Save")) {
                idle { shown(root).any { it.text == cta } }
                views(root).filterIsInstance<EditText>().first().setText("1234")
                idle { shown(root).any { it.text == cta && it.isEnabled } }
                shown(root).first { it.text == cta }.performClick()
            }
            idle { shown(root).any { it.text == "16+" } }
            val row = views(root).first { v -> v is ViewGroup && views(v).any { it is TextView && it.text == "16+" } && views(v).any { it is CheckBox } && views(v).count { it is CheckBox } == 1 }
            views(row).first { it is CheckBox }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shown(root).first { it.text == "Save" }.performClick()
            idle { screen.isFinishing }
            assertTrue(backend.received.map { it.toString() }.filter { "analytics" !in it }.toString(),
                backend.received.any { it.line == "POST /shorts/ageRatings" && it.body.contains("\"selectedAgeId\":3") })
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            assertEquals("Parental lock is on", shadowOf(screen).resultIntent.getStringExtra("PARENTAL_LOCK_TOAST_MSG"))
        }
    }
}
