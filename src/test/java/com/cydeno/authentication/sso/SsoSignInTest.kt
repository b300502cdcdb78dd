package com.cydeno.authentication.sso

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.startup.InitializationProvider
import com.cydeno.authentication.auth.compoundViews.AuthStateCompoundView
import com.cydeno.authentication.auth.compoundViews.SSOLoginModesView
import com.cydeno.authentication.auth.preSignupRewards.PreSignupRewardsFragment
import com.cydeno.stringsModule.StringsHelper
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.velvonix.tictokgame.ApiEncryption
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.signupAnimation.ZoPlaySignupBenefitActivity
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** Google's sign-in from the sign-up rewards, in its own class: it leaves a session to the JVM (surefire forks one a class). */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {

    /** A new user taps Google on the sign-up rewards and picks an account on Play services' page: its id token signs the user in, and the home opens and stays. */
    @Test
    fun googleOnTheSignUpRewardsSignsIn() {
        StubBackend.start(rewardsWithMode(8)).use { backend ->
            val activity = tapTheMode(backend)
            runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val account = GoogleSignInAccount.zab("{\"tokenId\": \"google-id-token\", \"expirationTime\": \"4102444800\", \"obfuscatedIdentifier\": \"u1\", \"grantedScopes\": []}")
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
            val started = ArrayList<Intent>()
            val home = { started.firstOrNull { it.component?.className == ZOPlayActivity::class.java.name } }
            runUntil { generateSequence { shadowOf(activity).nextStartedActivity }.toCollection(started); home() != null }
            assertTrue(backend.received.any { it.line.startsWith("POST /loyalty/login/v2/authenticate") && "google-id-token" in ApiEncryption.decryptResponse(it.body) })
            assertEquals("user-token", User.defaultUser.token)
            val homeActivity = Robolectric.buildActivity(ZOPlayActivity::class.java, home()).setup().get()
            runUntil { homeActivity.supportFragmentManager.fragments.isNotEmpty() }
            assertFalse(homeActivity.isFinishing)
        }
    }
}

/** Facebook's sign-in from the sign-up rewards, in its own class (the SDK's login state is process-wide). */
@RunWith(RobolectricTestRunner::class)
class FacebookSignInTest {

    /** A new user taps Facebook on the sign-up rewards: Facebook's page opens over the sign-in progress; backing out of it hides the progress with no failure shown and signs no one in. */
    @Test
    fun facebookOnTheSignUpRewardsOpensItsPageAndBackingOutSignsNoOneIn() {
        StubBackend.start(rewardsWithMode(9)).use { backend ->
            val activity = tapTheMode(backend)
            val state = { views(activity.window.decorView).filterIsInstance<AuthStateCompoundView>().first() }
            runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val page = shadowOf(activity).nextStartedActivityForResult
            assertEquals(FacebookActivity::class.java.name, page.intent.component?.className)
            assertTrue(state().isVisible)

            shadowOf(activity).receiveResult(page.intent, Activity.RESULT_CANCELED, null)
            runUntil { !state().isVisible }
            assertFalse(state().isVisible)
            assertTrue(backend.received.none { it.line.startsWith("POST /loyalty/login/v2/authenticate") })
        }
    }
}

/** A new device whose launch config offers the sign-in [mode] on the sign-up rewards. */
private fun rewardsWithMode(mode: Int): Path {
    User.defaultUser.reset()
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    val data = Files.createTempDirectory("backend")
    val source = Paths.get("stubs/backend/data")
    Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
    val config = data.resolve("loyalty/v6/login/appLaunchConfig.POST.json")
    Files.writeString(config, Files.readString(config)
        .replace(Regex("\"authModeData\": \\[.*]"), "\"authModeData\": [{\"authenticationMode\": $mode, \"icon\": \"\", \"ctaText\": \"Continue\"}]"))
    return data
}

/** The sign-up rewards (as the language choice opens them) and a tap on their one sign-in mode. */
private fun tapTheMode(backend: StubBackend): ZoPlaySignupBenefitActivity {
    BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
    StringsHelper.stringsBaseUrl = backend.baseUrl()
    MainApiModule.urlProvider.saveUrl(backend.baseUrl())
    val activity = Robolectric.buildActivity(ZoPlaySignupBenefitActivity::class.java).setup().get()
    val modes = {
        activity.supportFragmentManager.fragments.filterIsInstance<PreSignupRewardsFragment>().firstOrNull()?.view
            ?.let { views(it).filterIsInstance<SSOLoginModesView>().firstOrNull() }
            ?.findViewById<ViewGroup>(com.cydeno.authentication.R.id.Z0)
    }
    runUntil { (modes()?.childCount ?: 0) > 0 }
    modes()!!.getChildAt(0).performClick()
    return activity
}

private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

private fun runUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
}
