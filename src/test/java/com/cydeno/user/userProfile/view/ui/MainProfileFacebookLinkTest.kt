package com.cydeno.user.userProfile.view.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.manageSSO.SSOActivity
import com.cydeno.user.UserContainerActivity
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class MainProfileFacebookLinkTest {

    /** For a loyalty user (the home config says so) the profileFbLogin link opens the user's profile, which goes on to the Facebook sign-in of the linked accounts. */
    @Test
    fun facebookLoginLinkOpensTheProfileAndItsFacebookSignIn() = StubBackend.start().use { backend ->
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while (!shown(home.getBinding().bottomBarView, "Profile") && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/profileFbLogin")

        val screen = Robolectric.buildActivity(UserContainerActivity::class.java,
            generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == UserContainerActivity::class.java.name }).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SSOActivity::class.java.name, next?.component?.className)
        assertEquals(AuthMode.FacebookSSO, next.getParcelableExtra<AuthMode>("auth_mode"))
    }

    private fun shown(view: View, text: String): Boolean = when {
        view.visibility != View.VISIBLE -> false
        view is TextView -> view.text.toString() == text
        view is ViewGroup -> (0 until view.childCount).any { shown(view.getChildAt(it), text) }
        else -> false
    }
}
