package com.cydeno.authentication.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.cydeno.uitoolkit.ui.CydenoButton
import androidx.startup.InitializationProvider
import com.cydeno.stringsModule.StringsFetchState
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.authentication.auth.helpers.clearAdsDeeplinkPrefs
import com.cydeno.authentication.auth.repository.AuthRepository
import com.cydeno.authentication.ui.fragment.UserBlockBottomSheet
import com.velvonix.tictokgame.ApiEncryption
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.signupAnimation.ZoPlaySignupBenefitActivity
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import com.velvonix.tictokgame.zoPlay.search.ZoPlaySearchActivity
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.time.Duration
import kotlinx.coroutines.flow.SharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    internal val app get() = RuntimeEnvironment.getApplication()

    /**
     * The string files' host, set as soon as the test starts and closed once the strings fetch of the app's start
     * (en-IN) has ended: the process keeps that fetch's end for good, and a failed one (the code's own host, or a
     * closed backend) leaves this JVM with no strings, where each lookup's error event makes the next lookup.
     */
    private lateinit var strings: StubBackend

    @Before
    fun pointStringsAtTheBackend() {
        strings = StubBackend.start()
        StringsHelper.stringsBaseUrl = strings.baseUrl()
    }

    @After
    fun closeStringsOnceFetched() = strings.use {
        val fetch = StringsHelper.checkAndFetchStrings("en", "IN") as SharedFlow
        runUntil { fetch.replayCache.any { it is StringsFetchState.Complete } }
    }

    /** The launcher, started as the platform starts it, pointed at the backend. */
    private fun startSplash(backend: StubBackend, deepLink: String? = null): ActivityController<SplashScreenActivity> {
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        // The region's address, as a device that resolved it before keeps it (the provider outlives one app).
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        return Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(Intent.ACTION_MAIN).setClassName(app.packageName, SplashScreenActivity::class.java.name).apply {
                // A push notification starts the launcher with its link in the deep_link extra.
                if (deepLink != null) addCategory(Intent.CATEGORY_LAUNCHER).putExtra("deep_link", deepLink)
            }).setup()
    }

    /** Runs the main looper and real time (the splash's network, disk and background work run off the main thread) until [done], 30 s at most. */
    internal fun runUntil(done: () -> Boolean) {
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        val online = NetworkCapabilities.Builder().addCapability(NET_CAPABILITY_INTERNET).addCapability(NET_CAPABILITY_VALIDATED).build()
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            // The device is online: the platform reports it to the network watchers (background work waits for it).
            shadowOf(network).networkCallbacks.forEach { it.onCapabilitiesChanged(network.activeNetwork!!, online) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    /** The launcher's next screens. */
    internal fun nextScreensAfterSplash(backend: StubBackend): List<Intent> {
        val splash = startSplash(backend).get()
        val started = ArrayList<Intent>()
        runUntil {
            generateSequence { shadowOf(splash).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toCollection(started)
            started.isNotEmpty()
        }
        return started
    }

    /**
     * A new device installed from an ad, whose launch config allows the guest sign-in during the splash;
     * [answer] (JSON members) is added to the sign-in's answer.
     */
    internal fun guestFromAd(answer: String = ""): Path {
        User.defaultUser.reset() // a new device: no session left by another test
        AuthRepository.getInstance().getSecondaryRequestFlag().set(false) // nor a sign-in in flight (the blocked one is never released)
        // The platform creates the manifest's providers at process start; androidx.startup's brings up WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val data = Files.createTempDirectory("backend")
        val source = Paths.get("stubs/backend/data")
        Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        val config = data.resolve("loyalty/v6/login/appLaunchConfig.POST.json")
        Files.writeString(config, Files.readString(config).replaceFirst("{", "{\"isNewUdid\": true, \"allowDirectGuestLogin\": true, \"selectedLanguage\": \"en\","))
        val signIn = data.resolve("loyalty/login/v2/authenticate.POST.json")
        Files.writeString(signIn, Files.readString(signIn).replaceFirst("{", "{$answer"))
        SharedPref.adsDeeplinkFromGoogle = "https://example.invalid/ad"
        return data
    }

    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("\n") { texts(view.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun newUserGoesFromLaunchConfigToLanguageChoice() {
        User.defaultUser.reset() // a new device: no session left by another test
        StubBackend.start().use { backend ->
            assertEquals(listOf(ContainerActivity::class.java.name), nextScreensAfterSplash(backend).map { it.component?.className })
            assertTrue(backend.received.any { it.line.startsWith("POST /loyalty/v6/login/appLaunchConfig") })
        }
    }

    /**
     * A new device installed from an ad, whose launch config allows it, signs in as a guest during the splash (the launch
     * config comes in after the application's start-up work has ended) and goes home, which comes up and stays.
     */
    @Test
    fun newDeviceFromAnAdSignsInAsGuest() {
        StubBackend.start(guestFromAd()).use { backend ->
            // Home, with the ad's link opened over it.
            val next = nextScreensAfterSplash(backend)
            assertTrue(next.toString(), next.any { it.dataString == "https://example.invalid/ad" })
            assertTrue(backend.received.any { it.line.startsWith("POST /loyalty/login/v2/authenticate") && "guest" in ApiEncryption.decryptResponse(it.body) })
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, next.first { it.component?.className == ZOPlayActivity::class.java.name }).setup().get()
            runUntil { home.supportFragmentManager.fragments.isNotEmpty() }
            assertFalse(home.isFinishing)
        }
    }

    /** The sign-in answers that the account is blocked: the splash shows the block sheet with the backend's appeal data. */
    @Test
    fun blockedUserGetsTheBlockSheet() {
        StubBackend.start(guestFromAd("\"userBlocked\": true,")).use { backend ->
            val splash = startSplash(backend)
            val sheet = { splash.get().supportFragmentManager.findFragmentByTag("user_block_bottom_sheet") as UserBlockBottomSheet? }
            runUntil { sheet()?.view?.let { "on hold after a review" in texts(it) } == true }
            assertTrue(texts(sheet()!!.requireView()), "Complete KYC" in texts(sheet()!!.requireView()))
            assertTrue(backend.received.any { it.line.startsWith("GET /loyalty/block/appeal/data?formSubmitted=false") })
            // The sheet holds the splash open: it is closed so that nothing of it runs on into the next test.
            splash.pause().stop().destroy()
        }
        User.defaultUser.reset() // no blocked session for the next test
        clearAdsDeeplinkPrefs() // nor the ad's link, which only the way home uses up
    }

    @Test
    fun signedInUserGoesToHome() {
        // The session as the device keeps it, in the stores the user object reads (it opens them once per process).
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true)
            .putString("userId", "1001").putString("user_data_token", "signed-in-token").commit()
        StubBackend.start().use { backend ->
            // distinct: the applications of earlier tests in this process still listen to the app-wide events.
            assertEquals(listOf(ZOPlayActivity::class.java.name), nextScreensAfterSplash(backend).map { it.component?.className }.distinct())
        }
    }

    /** A signed-in user's start from a push with a link: the splash hands the link to the home, which opens its screen (search) with the link's query. */
    @Test
    fun deepLinkAtStartOpensItsScreenThroughTheHome() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true)
            .putString("userId", "1001").putString("user_data_token", "signed-in-token").commit()
        StubBackend.start().use { backend ->
            val link = "https://${app.getString(com.zoplay.entertainment.R.string.n0)}/search?query=rummy"
            val splash = startSplash(backend, link).get()
            val started = ArrayList<Intent>()
            val startedNow = { generateSequence { shadowOf(splash).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toCollection(started) }
            val home = { started.firstOrNull { it.component?.className == ZOPlayActivity::class.java.name && it.data != null } }
            runUntil { startedNow(); home() != null }
            val homeIntent = home()!!
            assertEquals(link, homeIntent.getStringExtra("deep_link"))
            started.clear()
            val activity = Robolectric.buildActivity(ZOPlayActivity::class.java, homeIntent).setup().get()
            val search = { started.any { it.component?.className == ZoPlaySearchActivity::class.java.name } }
            runUntil { generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toCollection(started); search() }
            assertTrue(started.map { it.component?.className }.toString(), search())
            val searchScreen = Robolectric.buildActivity(ZoPlaySearchActivity::class.java, started.first { it.component?.className == ZoPlaySearchActivity::class.java.name }).setup().get()
            runUntil { backend.received.any { it.line.startsWith("GET /config_service/v3/globalSearch") } && searchScreen.isFinishing.not() }
            assertTrue(backend.received.filter { "globalSearch" in it.line }.toString(), backend.received.any { it.line == "GET /config_service/v3/globalSearch?search=rummy" })
        }
    }

    /** The launch config asks a new user for consent: the splash shows the config's consent; once it is given, the splash goes on to the language choice. */
    @Test
    fun consentFlowGoesOnToLanguageChoiceOnceAccepted() {
        User.defaultUser.reset() // a new device: no session left by another test
        val data = Files.createTempDirectory("backend")
        val source = Paths.get("stubs/backend/data")
        Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        val config = data.resolve("loyalty/v6/login/appLaunchConfig.POST.json")
        Files.writeString(config, Files.readString(config).replaceFirst("{", "{\"userMigrationType\": 2, \"consentData\": " +
            "{\"title\": \"Before you play\", \"checkBoxes\": [{\"id\": 7, \"text\": \"I agree to the terms\", \"isRequired\": true}]},"))
        StubBackend.start(data).use { backend ->
            val splash = startSplash(backend)
            val consent = { splash.get().supportFragmentManager.findFragmentByTag("APP_CONSENT_FRAGMENT_TAG")?.view }
            runUntil { consent()?.let { "Before you play" in texts(it) } == true }
            assertTrue(consent()?.let(::texts).toString(), "I agree to the terms" in texts(consent()!!))

            views(consent()!!).first { it is CheckBox }.performClick()
            views(consent()!!).first { it is CydenoButton }.performClick()
            val started = ArrayList<Intent>()
            runUntil { shadowOf(splash.get()).nextStartedActivity?.let { started.add(it) }; started.isNotEmpty() }
            assertEquals(listOf(ContainerActivity::class.java.name), started.map { it.component?.className })
            assertTrue(backend.received.any { it.line.startsWith("POST /loyalty/v6/login/setUserConsent") && "\"consentList\":[7]" in it.body })
        }
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The new user takes the offered language on the language screen the splash opened and goes on to the sign-up rewards. */
    @Test
    fun newUserContinuesFromLanguageChoice() {
        User.defaultUser.reset() // a new device: no session left by another test
        StubBackend.start().use { backend ->
            val language = nextScreensAfterSplash(backend).single()
            val container = Robolectric.buildActivity(ContainerActivity::class.java, language).setup().get()
            runUntil { container.supportFragmentManager.fragments.any { it.view != null } }
            val screen = container.supportFragmentManager.fragments.first { it.view != null }.requireView()
            views(screen).first { it is CydenoButton }.performClick()
            val started = ArrayList<Intent>()
            runUntil { generateSequence { shadowOf(container).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toCollection(started); started.isNotEmpty() }
            assertEquals(listOf(ZoPlaySignupBenefitActivity::class.java.name), started.map { it.component?.className }.distinct())
            assertTrue(backend.received.any { it.line.startsWith("GET /loyalty/v6/login/preSignUpRewards") })
            // The rewards show the launch config's texts for the language just chosen.
            val rewards = Robolectric.buildActivity(ZoPlaySignupBenefitActivity::class.java, started.first()).setup().get()
            runUntil { "Sign up and get ₹100" in texts(rewards.window.decorView) }
            assertTrue(texts(rewards.window.decorView), "Sign up and get ₹100" in texts(rewards.window.decorView))
            // The sign-up button carries the launch config's label for the mobile sign-in.
            assertEquals("Sign up", views(rewards.window.decorView).filterIsInstance<CydenoButton>().first { it.isShown }.text.toString())
        }
    }
}
