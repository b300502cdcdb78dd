package com.velvonix.tictokgame.zoPlay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZOPlayActivityDrawTest {

    /** A signed-in user's home, once the home config has built its top nav and bottom bar, draws without throwing (gradients of the config's colours), its pager between the top and bottom bars and its feed's first card's title on screen. */
    @Test
    fun homeDrawsItsTopNavAndBottomBar() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val app = RuntimeEnvironment.getApplication()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val topNav = home.getBinding().mainHomeContainer.topNav
            val end = System.currentTimeMillis() + 30_000
            while (topNav.tabCount == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(9, topNav.tabCount)
            val root = home.window.decorView
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            // The pager fills the space between the top bar and the bottom bar, overlapping neither.
            val c = home.getBinding().mainHomeContainer
            val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
            val pager = c.zoPlayViewPager
            assertTrue(pager.height > 0 && y(c.topBar) + c.topBar.height <= y(pager) && y(pager) + pager.height <= y(home.getBinding().bottomBarView))
            // The feed's first card shows its title, laid out with a size.
            fun card(v: View?): View? = if (v is TextView && v.text.toString() == "Rummy") v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { card(g.getChildAt(it)) } }
            while (card(root)?.takeIf { it.width > 0 } == null && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(card(root)?.let { it.isShown && it.width > 0 && it.height > 0 } == true)
        }
    }
}
