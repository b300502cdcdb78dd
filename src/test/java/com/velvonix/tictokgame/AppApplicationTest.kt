package com.velvonix.tictokgame

import android.app.Activity
import android.os.Looper
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.FinishLoginNavigation
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppApplicationTest {

    /** The manifest's Application starts, subscribes its event listener, and a finished login opens the home screen. */
    @Test
    fun finishedLoginEventOpensHomeThroughTheApplicationsListener() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, AppApplication.instance)
        val login = Robolectric.buildActivity(Activity::class.java).setup().get()

        EventX.post(FinishLoginNavigation(login))

        var next = shadowOf(login).nextStartedActivity
        val end = System.currentTimeMillis() + 30_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            next = shadowOf(login).nextStartedActivity
        }
        assertEquals(ZOPlayActivity::class.java.name, next?.component?.className)
    }
}
