package com.cydeno.gameBuddy.compoundViews

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.call.GameBuddyService
import com.cydeno.gameBuddy.databinding.BuddyTopBarViewBinding
import com.cydeno.stringsModule.StringsHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velvonix.tictokgame.FullVideoActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.openFullVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BuddyTopBarTest {

    private fun strips(v: View): List<BuddyTopBarCompoundView> = when (v) {
        is BuddyTopBarCompoundView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { strips(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openScreen(launcher: Activity): FullVideoActivity {
        openFullVideo(launcher, "http://127.0.0.1:1/intro.mp4")
        val screen = Robolectric.buildActivity(FullVideoActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return screen
    }

    /** While a buddy call is connecting, a screen opened with the top-bar flag on shows the connecting call strip atop its content; with the flag off it gets none. */
    @Test
    fun aScreenShowsTheCallStripWhileACallIsConnecting() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true).putString("userId", "1001").putString("user_data_token", "signed-in-token").commit()
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        GameBuddyService.callStateLiveData.value = BuddyManager.CurrentCallState.Connecting()

        assertEquals(emptyList<View>(), strips(openScreen(launcher).window.decorView))

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("is_buddy_top_bar_enabled" to true))
        val screen = openScreen(launcher)
        val strip = strips(screen.window.decorView).single()
        assertEquals(0, (strip.parent as ViewGroup).indexOfChild(strip))
        assertEquals(screen.window.decorView, (strip.parent as View).parent)
        assertEquals(View.VISIBLE, strip.visibility)
        val bar = DataBindingUtil.getBinding<BuddyTopBarViewBinding>(strip.getChildAt(0))!!
        assertTrue(bar.tvTopBar.isShown)
        assertEquals(View.GONE, bar.endCallGroup.visibility)
    }
}
