package com.cydeno.user.userProfile.view.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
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
class SuperstarProfileFragmentTest {

    /** The backend's data, for a user whose profile carries a superstar page and selects its tab (the home config is the shipped one, a loyalty user's). */
    private fun dataWithSuperstar(): Path {
        val dir = Files.createTempDirectory("superstar-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir.toFile())
        val colors = """["#FF112233","#FF445566"]"""
        dir.resolve("v3/user/profile.json").toFile().writeText(
            """{"userProfile":{"tabTitle":"Profile","screenTitle":"My Profile","backgroundImageUrl":"","userLoyaltyLevel":1,"userInfo":{"profileImage":"","name":"Asha"},"displayOrder":[]},""" +
                """"superstarProfile":{"tabTitle":"Superstar","backgroundImageUrl":"","userInfo":{"name":"Asha Star","profileImage":"","joinedDate":"Joined 2024",""" +
                """"gradient":{"bottomBarBg":$colors,"topBar":$colors,"topBarStroke":$colors,"topStrip":$colors},"followers":{"label":"Followers","count":"41"}},""" +
                """"superstarStats":{"lifetimeStats":{"title":"Lifetime","items":[{"title":"Referrals","value":"12","isHighlighted":true}]}},"displayOrder":[7]},"selectedTabId":2}"""
        )
        return dir
    }

    /** A superstar's Profile tab on the home opens the profile on the superstar page, with the backend's name and lifetime stats. */
    @Test
    fun homeProfileTabShowsTheSuperstarPage() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start(dataWithSuperstar()).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            waitFor { find(home.getBinding().bottomBarView, "Profile") != null }
            clickable(find(home.getBinding().bottomBarView, "Profile")!!).performClick()

            waitFor { find(home.window.decorView, "Asha Star") != null }
            assertTrue(find(home.window.decorView, "Lifetime") != null)
            assertTrue(backend.received.any { it.line == "GET /v3/user/profile" })
        }
    }

    /** The superstar page shows the backend's follower count in its count view, with the label beside it. */
    @Test
    fun superstarPageShowsTheFollowerCountUnderItsLabel() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start(dataWithSuperstar()).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            waitFor { find(home.getBinding().bottomBarView, "Profile") != null }
            clickable(find(home.getBinding().bottomBarView, "Profile")!!).performClick()

            waitFor { find(home.window.decorView, "Asha Star") != null }
            val header = superstar(home.supportFragmentManager)!!.binding.incProfileBgLayout
            assertEquals("41", header.followersCount.text.toString())
            assertEquals("Followers", header.followersText.text.toString())
        }
    }

    private fun superstar(fm: FragmentManager): SuperstarProfileFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? SuperstarProfileFragment ?: superstar(it.childFragmentManager) }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)

    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text && it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
