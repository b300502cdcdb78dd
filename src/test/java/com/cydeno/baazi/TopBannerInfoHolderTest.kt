package com.cydeno.baazi

import android.app.Activity
import android.os.Looper
import android.view.View
import com.cydeno.baazi.databinding.ActivityGameEngineBinding
import com.cydeno.gameBloc.model.TopBannerModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TopBannerInfoHolderTest {

    /** A restored strip hides after its dismiss time; a later unlimited one cancels that countdown and stays. */
    @Test
    fun aTimedStripHidesAndAnUnlimitedOneStays() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val strip = ActivityGameEngineBinding.inflate(activity.layoutInflater).root.findViewById<View>(R.id.games_top_banner)
        val holder = TopBannerInfoHolder(strip)
        holder.bind(TopBannerModel("restored", "43A047", 2, 2))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.INVISIBLE, strip.visibility)

        holder.bind(TopBannerModel("restored", "43A047", 2, 2))
        holder.bind(TopBannerModel("weak", "FFAC0C", -1, 3))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, strip.visibility)
    }
}
