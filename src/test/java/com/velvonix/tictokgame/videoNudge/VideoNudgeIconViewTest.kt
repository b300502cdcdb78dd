package com.velvonix.tictokgame.videoNudge

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velvonix.tictokgame.core.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoNudgeIconViewTest {

    /** A tap on a page's video nudge icon opens the video popup with its player controls. */
    @Test
    fun iconTapOpensTheVideoWithItsControls() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val icon = VideoNudgeIconView(activity)
        activity.setContentView(icon)
        icon.bind(activity.supportFragmentManager, "WALLET", VideoNudgeData("https://cdn.example/nudge.mp4", false, 160, 90, false, false, 90, 0, true, "v1"), activity)

        icon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = icon.dialogFragment!!
        assertNotNull(popup.dialog!!.window!!.decorView.findViewById<View>(R.id.M0))
        assertNotNull(popup.dialog!!.window!!.decorView.findViewById<View>(R.id.V0))
    }
}
