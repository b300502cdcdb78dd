package com.cydeno.user.userProfile.view.ui

import android.app.Activity
import android.os.Looper
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.manageSSO.SSOActivity
import com.cydeno.user.UserContainerActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class MainProfileFacebookLinkTest {

    /** The profileFbLogin link opens the user's profile, which goes on to the Facebook sign-in of the linked accounts. */
    @Test
    fun facebookLoginLinkOpensTheProfileAndItsFacebookSignIn() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        SharedPref.isLoyaltyEnabled = true // as the home config of a loyalty user leaves it
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/profileFbLogin")

        val screen = Robolectric.buildActivity(UserContainerActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SSOActivity::class.java.name, next?.component?.className)
        assertEquals(AuthMode.FacebookSSO, next.getParcelableExtra<AuthMode>("auth_mode"))
    }
}
