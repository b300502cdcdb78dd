package com.velvonix.tictokgame.zoPlay

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ZOPlayActivityTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A signed-in user's home screen asks for the home config and builds its top tabs and bottom bar from it. */
    @Test
    fun signedInUserSeesTabsAndBottomBarOfTheHomeConfig() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            // The region an earlier start resolved (the region service is not served here).
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val topNav = home.getBinding().mainHomeContainer.topNav
            val end = System.currentTimeMillis() + 30_000
            while (topNav.tabCount == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(backend.received.any { it.line.startsWith("GET /config_service/zo-play/v2/fetchHomeConfig?") })
            assertEquals(listOf("For You", "Games", "Lobby", "Fantasy", "Rank Kings", "Arena", "Teams", "TV", "Social"), (0 until topNav.tabCount).flatMap { texts(topNav.getTabAt(it)!!.customView!!) })
            assertEquals(listOf("Home", "Refer", "Wallet", "Profile", "Chat"), texts(home.getBinding().bottomBarView).filter { it.isNotBlank() })
        }
    }
}
