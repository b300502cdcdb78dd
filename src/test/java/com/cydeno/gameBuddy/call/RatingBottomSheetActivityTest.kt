package com.cydeno.gameBuddy.call

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cydeno.gameBuddy.bottomSheet.CallBottomSheet
import com.cydeno.gameBuddy.data.model.CategoryData
import com.cydeno.gameBuddy.data.model.RatingSheetModel
import com.cydeno.gameBuddy.databinding.CallInitiateBsNewBinding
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
class RatingBottomSheetActivityTest {

    private fun ratingBar(v: View): RatingBar? =
        v as? RatingBar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { ratingBar(g.getChildAt(it)) } }

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** After a call the service's rating screen takes the stars given and posts them to zo-buddy/submitFeedback. */
    @Test
    fun ratingAfterACallIsSubmitted() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val service = Robolectric.buildActivity(Activity::class.java).setup().get()
            val model = RatingSheetModel("", "Riya", CategoryData("Host", "#FFFFFF", listOf("#FF0000"), listOf("#00FF00")), "c9")
            val screen = Robolectric.buildActivity(RatingBottomSheetActivity::class.java, RatingBottomSheetActivity.createIntent(service, model)).setup().get()
            idle { screen.supportFragmentManager.fragments.isNotEmpty() }
            val sheet = screen.supportFragmentManager.fragments.first() as DialogFragment
            val bar = ratingBar(sheet.dialog!!.window!!.decorView)!!
            var root: View = bar
            while (DataBindingUtil.getBinding<CallInitiateBsNewBinding>(root) == null) root = root.parent as View
            val binding = DataBindingUtil.getBinding<CallInitiateBsNewBinding>(root)!!

            bar.rating = 4f
            binding.button.performClick()
            idle { backend.received.any { it.line.startsWith("POST /gameserver/zo-buddy/submitFeedback") } }
            val sent = backend.received.first { it.line.startsWith("POST /gameserver/zo-buddy/submitFeedback") }
            assertTrue(sent.body, sent.body.contains("\"rating\":4") && sent.body.contains("\"callId\":\"c9\""))
        }
    }

    /** A rotation while the rating sheet shows keeps one sheet; before the mend the restored sheet and a new one were stacked. */
    @Test
    fun rotatingTheRatingScreenKeepsOneSheet() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val service = Robolectric.buildActivity(Activity::class.java).setup().get()
            val model = RatingSheetModel("", "Riya", CategoryData("Host", "#FFFFFF", listOf("#FF0000"), listOf("#00FF00")), "c9")
            val controller = Robolectric.buildActivity(RatingBottomSheetActivity::class.java, RatingBottomSheetActivity.createIntent(service, model)).setup()
            idle { controller.get().supportFragmentManager.fragments.isNotEmpty() }

            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            val sheets = controller.get().supportFragmentManager.fragments.filterIsInstance<CallBottomSheet>()
            assertEquals(sheets.toString(), 1, sheets.size)
        }
    }
}
