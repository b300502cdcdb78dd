package com.velvonix.tictokgame

import android.app.Activity
import android.os.Looper
import android.view.View
import com.velvonix.tictokgame.utils.openFullVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullVideoActivityTest {

    /** A game's video opens full screen with a player on its URL; skip closes it. */
    @Test
    fun aVideoOpensFullScreenAndSkipClosesIt() {
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        openFullVideo(launcher, "http://127.0.0.1:1/intro.mp4")
        val screen = Robolectric.buildActivity(FullVideoActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.binding.exoVideoFull.visibility)
        assertEquals(View.GONE, screen.binding.imageFull.visibility)
        val player = screen.binding.exoVideoFull.player
        assertNotNull(player)
        assertEquals("http://127.0.0.1:1/intro.mp4", player!!.currentMediaItem?.localConfiguration?.uri.toString())
        screen.binding.skipButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
