package com.cydeno.user.userProfile.view.ui

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cydeno.user.UserContainerActivity
import com.cydeno.user.databinding.FragmentProfileBaseBinding
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class MainProfileFragmentTest {

    /**
     * For a loyalty user (the home config says so) the user/profile link opens the user's own profile, which shows the
     * backend's screen title and the user's name; its settings button opens the settings list in the profile's container.
     */
    @Test
    fun profileLinkShowsTheUsersProfileAndItsSettings() = StubBackend.start().use { backend ->
        val screen = openProfile(backend)
        assertTrue(shownTexts(screen.window.decorView).containsAll(listOf("My Profile", "Asha")))
        assertTrue(backend.received.any { it.line == "GET /v3/user/profile" })

        tap(profileBinding(screen).ivSettingsBtn)
        waitFor { shownTexts(screen.window.decorView).contains("Logout") }
        assertTrue(backend.received.any { it.line == "GET /loyalty/general/settings/details" })
    }

    /** A finger's tap on the profile's edit icon opens the edit form over the profile, and the name typed there is posted with Save. */
    @Test
    fun editIconOpensTheFormAndSavePostsTheNewName() = StubBackend.start().use { backend ->
        val screen = openProfile(backend)
        tap(profileBinding(screen).ivEditProfileBtn)
        waitFor { shownTexts(screen.window.decorView).contains("Save") }
        // The form covers the profile: a touch where the settings icon lies under it stays on the form.
        tap(profileBinding(screen).ivSettingsBtn)
        views(screen.window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText("Ravi Kumar")
        tap(views(screen.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "Save" })
        waitFor { backend.received.any { it.line == "POST /loyalty/editProfile" && it.body.contains("\"name\":\"Ravi Kumar\"") } }
        assertTrue(backend.received.none { it.line == "GET /loyalty/general/settings/details" })
    }

    private fun openProfile(backend: StubBackend): UserContainerActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
        waitFor { shownTexts(home.getBinding().bottomBarView).contains("Profile") }
        AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/user/profile")

        val screen = Robolectric.buildActivity(UserContainerActivity::class.java,
            generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == UserContainerActivity::class.java.name }).setup().get()
        waitFor { shownTexts(screen.window.decorView).contains("Asha") }
        return screen
    }

    private fun profileBinding(screen: UserContainerActivity) =
        views(screen.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentProfileBaseBinding }

    /** A finger's touch at the view's centre, dispatched to its window. */
    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
