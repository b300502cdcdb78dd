package com.cydeno.leaderboard.ui.activity

import android.app.Activity
import android.os.Looper
import com.cydeno.leaderboard.utils.LeaderboardDeepLinkProcessor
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
class MyWinningsByFormatTest {

    /** A myWinningsAllLeaderboard link without a template but with a format and a type asks the backend for my winnings of that format and type. */
    @Test
    fun myWinningsLinkOfAFormatAsksForThatFormatAndType() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        LeaderboardDeepLinkProcessor.processLink("https://example.invalid/myWinningsAllLeaderboard?format_id=F1&type_id=2", launcher)

        Robolectric.buildActivity(GenericMyWinningsActivity::class.java, shadowOf(launcher).nextStartedActivity).setup()
        val end = System.currentTimeMillis() + 30_000
        while (backend.received.none { it.line.startsWith("GET /leaderboard/winning/my_winnings") } && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("GET /leaderboard/winning/my_winnings?formatId=F1&typeId=2", backend.received.first { it.line.startsWith("GET /leaderboard/winning/my_winnings") }.line)
    }
}
