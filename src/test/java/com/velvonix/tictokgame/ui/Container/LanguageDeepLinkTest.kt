package com.velvonix.tictokgame.ui.Container

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.authentication.ui.fragment.LanguageComposeFragment
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.uitoolkit.ui.CydenoButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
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
class LanguageDeepLinkTest {

    /** The `language` link, as the splash hands it on, opens the container, which opens the (Compose) language screen with the backend's languages and its continue button. */
    @Test
    fun languageLinkShowsTheLanguageScreen() {
        val data = Files.createTempDirectory("backend")
        val source = Paths.get("stubs/backend/data")
        Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        Files.createDirectories(data.resolve("loyalty/general/post-login"))
        Files.writeString(data.resolve("loyalty/general/post-login/dynamicLanguage.json"), "{\"languages\": [" +
            "{\"languageId\": \"en\", \"languageImage\": \"\", \"languageName\": \"English\", \"itemText\": \"English\", \"buttonText\": \"Continue\", \"iso2Code\": \"IN\"}]}")
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true).putString("userId", "1001").putString("user_data_token", "signed-in-token").commit()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("is_compose_language_fragment_enabled" to true))
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val link = "https://${getFormattedString(R.string.n0)}/language"
            // As the splash hands the launcher's deep_link on (with the application context).
            val app = RuntimeEnvironment.getApplication()
            AppLinksUtils.handleDeepLink(app, link)
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(ContainerActivity::class.java.name, opened?.component?.className)
            val container = Robolectric.buildActivity(ContainerActivity::class.java, opened).setup().get()
            val screen = { container.supportFragmentManager.fragments.filterIsInstance<LanguageComposeFragment>().firstOrNull()?.view }
            val end = System.currentTimeMillis() + 30_000
            while (screen()?.let { views(it).any { v -> v is CydenoButton && v.isShown } } != true && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
            assertTrue(views(screen()!!).any { it is CydenoButton && it.isShown })
            assertTrue(backend.received.any { it.line.startsWith("GET /loyalty/general/post-login/dynamicLanguage") })
        }
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The language screen lists the stand-in's languages; a finger's tap on another one (Hindi) fetches its strings and
     * picks it, and a tap on Continue posts it to update_language.
     */
    @Test
    fun aTappedLanguageIsPostedWithContinue() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true).putString("userId", "1001").putString("user_data_token", "signed-in-token").commit()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("is_compose_language_fragment_enabled" to false))
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val app = RuntimeEnvironment.getApplication()
            AppLinksUtils.handleDeepLink(app, "https://${getFormattedString(R.string.n0)}/language")
            val container = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val list = { views(container.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.childCount == 3 } }
            runUntil { list() != null }
            tap(list()!!.getChildAt(1))
            // The tile is picked when its strings download ends; the main thread answers as often as a phone's would.
            runUntil { views(container.window.decorView).any { it is TextView && it.text.toString() == "Hindi" } }
            tap(views(container.window.decorView).first { it is CydenoButton && it.isShown })
            runUntil { backend.received.any { it.line == "POST /userv2.svc/update_language" } }
            assertEquals("{\"LANGUAGE_CODE\":\"hi\"}", backend.received.first { it.line == "POST /userv2.svc/update_language" }.body)
        }
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(2); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    /** A finger's touch at the view's centre, dispatched to its window. */
    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
