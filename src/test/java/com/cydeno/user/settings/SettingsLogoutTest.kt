package com.cydeno.user.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.user.UserContainerActivity
import com.cydeno.user.databinding.LogoutDialogSettingsBinding
import com.cydeno.user.deleteaccount.fragments.LogoutDialogSettingsFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import java.time.Duration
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
class SettingsLogoutTest {

    /** A signed-in user logs out from the settings: the application's listener tells the backend, the session is cleared and the app starts over at the splash. */
    @Test
    fun logoutRowConfirmedClearsTheSessionAndRestarts() {
        val app = RuntimeEnvironment.getApplication()
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putString("userId", "1001").putString("user_data_token", "signed-in-token").commit()
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/settings")
            val screen = Robolectric.buildActivity(UserContainerActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
            runUntil { texts(screen.window.decorView).any { it.text.toString() == "Logout" } }
            clickable(texts(screen.window.decorView).first { it.text.toString() == "Logout" }).performClick()
            val dialog = { screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<LogoutDialogSettingsFragment>().firstOrNull()?.view }
            runUntil { dialog() != null }
            (views(dialog()!!).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? LogoutDialogSettingsBinding }).btnContinue.performClick()
            val started = ArrayList<Intent>()
            runUntil { generateSequence { shadowOf(app).nextStartedActivity }.toCollection(started); started.any { it.component?.className == SplashScreenActivity::class.java.name } }
            assertTrue(started.toString(), started.any { it.component?.className == SplashScreenActivity::class.java.name })
            assertTrue(backend.received.any { it.line.startsWith("POST /loyalty/v2/user/logout") })
            assertEquals(false, User.defaultUser.isLoggedIn())
        }
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)
}
