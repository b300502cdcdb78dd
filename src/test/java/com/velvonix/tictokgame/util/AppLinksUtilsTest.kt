package com.velvonix.tictokgame.util

import android.app.Activity
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import com.velvonix.tictokgame.zoPlay.search.ZoPlaySearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class AppLinksUtilsTest {

    /** An app link goes through the Application's handler to the deep-link processors, which open the screen it names. */
    @Test
    fun searchLinkOpensGlobalSearchWithItsQuery() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val host = getFormattedString(R.string.n0)
        AppLinksUtils.handleDeepLink(activity, "https://$host/search?query=rummy&verticalType=games&languageCode=hi")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ZoPlaySearchActivity::class.java.name, next?.component?.className)
        assertEquals("rummy", next.getStringExtra("query"))
        assertEquals("games", next.getStringExtra("verticalType"))
        assertEquals("hi", next.getStringExtra("languageCode"))
    }

    /** The site's bare address (a link with no path) opens the home, which reads the link's path as empty. */
    @Test
    fun theSitesBareAddressOpensTheHome() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        val app = RuntimeEnvironment.getApplication()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val link = Uri.parse("https://" + getFormattedString(R.string.n0))
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0).setData(link)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(Lifecycle.State.RESUMED, home.lifecycle.currentState)
        }
    }
}
