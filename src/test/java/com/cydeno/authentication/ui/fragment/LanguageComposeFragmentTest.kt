package com.cydeno.authentication.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cydeno.authentication.ui.activity.ContainerActivity
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.cydeno.authentication.ui.activity.SplashScreenActivityTest
import com.cydeno.authentication.utils.createSourceArgs
import com.cydeno.uitoolkit.ui.CydenoButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class LanguageComposeFragmentTest {
    /** The string files' host, set as each test starts and closed once the start's strings fetch has ended, as in the splash tests. */
    private val strings = SplashScreenActivityTest()

    @Before
    fun pointStringsAtTheBackend() = strings.pointStringsAtTheBackend()

    @After
    fun closeStringsOnceFetched() = strings.closeStringsOnceFetched()

    /** With the remote config's Compose language screen on, a new user gets it after the splash with the backend's languages; continuing with the offered one fetches its strings and goes on to the home. */
    @Test
    fun newUserContinuesFromTheComposeLanguageScreenToHome() {
        // The backend's pre-login languages.
        val data = Files.createTempDirectory("backend")
        val source = Paths.get("stubs/backend/data")
        Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        Files.createDirectories(data.resolve("loyalty/general/pre-login"))
        Files.writeString(data.resolve("loyalty/general/pre-login/dynamicLanguage.json"), "{\"languages\": [" +
            "{\"languageId\": \"en\", \"languageImage\": \"\", \"languageName\": \"English\", \"itemText\": \"English\", \"buttonText\": \"Continue\", \"iso2Code\": \"IN\"}]}")
        StubBackend.start(data).use { backend ->
            val (container, startedFrom) = openLanguageScreen(backend) {}
            val screen = { container.supportFragmentManager.fragments.filterIsInstance<LanguageComposeFragment>().firstOrNull()?.view }
            runUntil { screen()?.let { views(it).any { v -> v is CydenoButton && v.isShown } } == true }
            views(screen()!!).first { it is CydenoButton }.performClick()
            val started = ArrayList<Intent>()
            runUntil { started.addAll(startedFrom()); started.isNotEmpty() }
            assertEquals(listOf(ZOPlayActivity::class.java.name), started.map { it.component?.className }.distinct())
            assertTrue(backend.received.any { it.line.startsWith("GET /loyalty/general/pre-login/dynamicLanguage") })
        }
    }

    /** When the languages request fails (the shared data serves none), the screen draws the server error with its retry (its illustration once threw), then its content, and goes on in the default language. */
    @Test
    fun failedLanguagesRequestShowsTheErrorViewWithItsRetry() {
        StubBackend.start(Paths.get("stubs/backend/data")).use { backend ->
            val states = ArrayList<BaseViewModel.UiState<*>>()
            val (container, startedFrom) = openLanguageScreen(backend) { it.getViewModelCore()!!.uiState.observeForever { state -> states.add(state) } }
            runUntil { states.lastOrNull() is BaseViewModel.UiState.ContentWithData }
            assertTrue(states.any { it is BaseViewModel.UiState.ServerError && it.retryAction != null })
            assertTrue(container.supportFragmentManager.fragments.filterIsInstance<LanguageComposeFragment>().single().view!!.isShown)
            // With no languages to offer, the screen goes on by itself in the default language.
            val started = ArrayList<Intent>()
            runUntil { started.addAll(startedFrom()); started.isNotEmpty() }
            assertEquals(listOf(ZOPlayActivity::class.java.name), started.map { it.component?.className }.distinct())
        }
    }

    /** A signed-in user opens the Compose language screen from the home's top bar, continues, and the backend takes the language: the screen fetches its strings and goes back to the home. */
    @Test
    fun signedInUserChangesTheLanguageFromTheHomeAndGoesBackHome() {
        val data = Files.createTempDirectory("backend")
        val source = Paths.get("stubs/backend/data")
        Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        Files.createDirectories(data.resolve("loyalty/general/post-login"))
        Files.writeString(data.resolve("loyalty/general/post-login/dynamicLanguage.json"), "{\"languages\": [" +
            "{\"languageId\": \"en\", \"languageImage\": \"\", \"languageName\": \"English\", \"itemText\": \"English\", \"buttonText\": \"Continue\", \"iso2Code\": \"IN\"}]}")
        Files.writeString(data.resolve("userv2.svc/update_language.POST.json"), "{}")
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putString("userId", "1001").putString("user_data_token", "signed-in-token").commit()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("is_compose_language_fragment_enabled" to true))
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val app = RuntimeEnvironment.getApplication()
            // As the home's top bar language icon opens it.
            val container = Robolectric.buildActivity(com.velvonix.tictokgame.ui.Container.ContainerActivity::class.java,
                com.velvonix.tictokgame.ui.Container.ContainerActivity.createIntent(app,
                    com.velvonix.tictokgame.ui.Container.ContainerActivity.FragmentTag.LANGUAGE_FRAGMENT, createSourceArgs("home_screen"))).setup().get()
            val screen = { container.supportFragmentManager.fragments.filterIsInstance<LanguageComposeFragment>().firstOrNull()?.view }
            runUntil { screen()?.let { views(it).any { v -> v is CydenoButton && v.isShown } } == true }
            views(screen()!!).first { it is CydenoButton }.performClick()
            val started = ArrayList<Intent>()
            runUntil { generateSequence { shadowOf(container).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toCollection(started); started.isNotEmpty() }
            assertTrue(backend.received.any { it.line.startsWith("POST /userv2.svc/update_language") })
            assertEquals(listOf(ZOPlayActivity::class.java.name), started.map { it.component?.className }.distinct())
            assertTrue(container.isFinishing)
        }
    }

    /** A new device opens the app from the splash with the Compose language screen on; [created] gets the screen as its view is made. Returns the container and what it (or the app) has started. */
    private fun openLanguageScreen(backend: StubBackend, created: (LanguageComposeFragment) -> Unit): Pair<ContainerActivity, () -> List<Intent>> {
        User.defaultUser.reset() // a new device
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("is_compose_language_fragment_enabled" to true))
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(Intent.ACTION_MAIN).setClassName(app.packageName, SplashScreenActivity::class.java.name)).setup().get()
        val startedFrom = { activity: android.app.Activity -> generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList() }
        val started = ArrayList<Intent>()
        runUntil { started.addAll(startedFrom(splash)); started.isNotEmpty() }
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, started.single())
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is LanguageComposeFragment) created(f)
            }
        }, true)
        val container = controller.setup().get()
        return container to { startedFrom(container) }
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
