package com.velvonix.tictokgame.ui.Container

import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
}
