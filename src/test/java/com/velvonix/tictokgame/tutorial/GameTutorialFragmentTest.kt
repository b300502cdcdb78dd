package com.velvonix.tictokgame.tutorial

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import com.cydeno.gt.utils.Constants
import com.cydeno.gt.utils.ContainerActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.FragmentTutorialScreenBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameTutorialFragmentTest {

    /** A game's tutorial data opens the tutorial screen, whose pager shows one image page per tutorial file. */
    @Test
    fun tutorialDataOpensThePagedTutorial() {
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        Constants.showTutorialOrToast(game, 12, GameTutorialData(TutorialUrl(3, ".png", "tut", "https://cdn.example/tutorials"), false, "en"))
        val intent = shadowOf(game).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent?.component?.className)

        val host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tutorial = host.supportFragmentManager.fragments.filterIsInstance<GameTutorialFragment>().single()
        val pager = (tutorial.childBinding as FragmentTutorialScreenBinding).tutViewPager
        assertEquals(3, pager.adapter?.count)
        assertNotNull(pager.getChildAt(0).findViewById<ImageView>(R.id.m6))
    }
}
