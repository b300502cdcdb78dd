package com.cydeno.zoTV.bottomSheet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.activity.TvVideoPlayerActivity
import com.cydeno.zoTV.databinding.EpisodesTvPlayerBinding
import com.cydeno.zoTV.fragments.VideoPlayerFragment
import com.cydeno.zoTV.utils.Constants
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class PaymentBottomSheetConsentTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** A locked episode the backend asks to pay for (213) opens the payment sheet with its options; paying with the chosen one posts the consent and closes the sheet. */
    @Test
    fun payingWithTheChosenOptionPostsTheConsent() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        val data = Files.createTempDirectory("tv-pay-data").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data)
        File(data, "shorts/episode/pay.216.json").delete()
        File(data, "shorts/episode/pay.213.json").writeText("""{"message":"Pay","seriesId":"9","episodeId":"902","episodeNumber":"2",
            "episodeTitle":"Episode 2","paymentMethodOptions":[{"id":1,"perEpisodeFee":"10","buttonText":"Pay 10","userHasSufficientBalance":true,"preselect":true}],
            "constants":{"unlockEpisodePageTitle":"Unlock episode 2"}}""")
        StubBackend.start(data.toPath()).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            Constants.launchVideoPlayer(seriesId = 9, episodeNumber = 2, isTrailer = false, isWebVideoPlayerEnabled = false,
                context = home, isVideoPlayedFromAndroid = true)
            val screen = Robolectric.buildActivity(TvVideoPlayerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            val player = screen.supportFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().single()
            val binding = VideoPlayerFragment::class.java.getDeclaredField("_binding").apply { isAccessible = true }.get(player) as EpisodesTvPlayerBinding
            idle { binding.viewPager.adapter != null }
            binding.viewPager.setCurrentItem(1, false)
            val sheet = { player.childFragmentManager.fragments.filterIsInstance<PaymentBottomSheet>().firstOrNull() }
            val shown = { sheet()?.view?.let { views(it).filterIsInstance<TextView>().filter { t -> t.isShown } } ?: emptyList() }
            idle { shown().any { it.text.toString() == "Pay 10" } }
            assertTrue(shown().map { it.text }.toString(), shown().map { it.text.toString() }.containsAll(listOf("Unlock episode 2", "Episode 2", "Pay 10")))
            shown().first { it.text.toString() == "Pay 10" }.performClick()
            idle { sheet() == null }
            val seen = backend.received.map { it.line + " " + it.body }.filter { "analytics" !in it }
            assertTrue("$seen", backend.received.any { it.line == "POST /shorts/payment/consent" && it.body.contains("\"paymentMethod\":1") && it.body.contains("\"seriesId\":\"9\"") })
            assertTrue("${sheet()}", sheet() == null)
        }
    }
}
