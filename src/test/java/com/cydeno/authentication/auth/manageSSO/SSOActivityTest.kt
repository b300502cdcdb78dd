package com.cydeno.authentication.auth.manageSSO

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.cydeno.stringsModule.StringsHelper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.velvonix.tictokgame.ApiEncryption
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.signupAnimation.ZoPlaySignupBenefitActivity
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
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SSOActivityTest {

    /** The manageSocialMedia link opens the linked accounts with the backend's modes; unlinking Google is sent and the list reloads. */
    @Test
    fun manageSocialMediaLinkListsAccountsAndUnlinks() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/manageSocialMedia")
            runUntil { shadowOf(home).peekNextStartedActivity() != null }
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(SSOActivity::class.java.name, intent?.component?.className)
            val activity = Robolectric.buildActivity(SSOActivity::class.java, intent).setup().get()
            val list = activity.binding.ssoListView
            runUntil { "player@example.invalid" in texts(list) }
            assertTrue(texts(list), "Facebook" in texts(list))
            views(list).first { it is TextView && it.text == "Unlink" }.performClick()
            val configs = { backend.received.count { it.line.startsWith("GET /loyalty/v2/socialMediaConfig") } }
            runUntil { configs() == 2 }
            assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("POST /loyalty//delinkSSO") && "\"authMode\":8" in it.body })
            assertEquals(2, configs())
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

    private fun texts(view: View): String = views(view).filterIsInstance<TextView>().joinToString("\n") { it.text.toString() }
}

/** Linking Google from the linked accounts, in its own class (the link signs in with the account). */
@RunWith(RobolectricTestRunner::class)
class SSOLinkGoogleTest {

    /** Google is offered to link: Link opens Play services' page, the account picked there is sent with its id token, and the sign-up benefits follow. */
    @Test
    fun linkingGoogleSendsThePickedAccountsToken() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val data = Files.createTempDirectory("backend")
        val source = Paths.get("stubs/backend/data")
        Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        val config = data.resolve("loyalty/v2/socialMediaConfig.json")
        Files.writeString(config, Files.readString(config).replace("{\"title\": \"Unlink\", \"authMode\": 8, \"action\": 1}", "{\"title\": \"Link\", \"authMode\": 8, \"action\": 0}"))
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val activity = Robolectric.buildActivity(SSOActivity::class.java).setup().get()
            val list = activity.binding.ssoListView
            runUntil { texts(list).split("\n").count { it == "Link" } == 2 }
            views(list).first { it is TextView && it.text == "Link" }.performClick()
            runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val account = GoogleSignInAccount.zab("{\"tokenId\": \"google-id-token\", \"expirationTime\": \"4102444800\", \"obfuscatedIdentifier\": \"u1\", \"grantedScopes\": []}")
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
            shadowOf(activity).nextStartedActivity // the sign-in page, answered above
            runUntil { shadowOf(activity).peekNextStartedActivity() != null }
            assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("POST /loyalty/login/v2/authenticate") && "google-id-token" in ApiEncryption.decryptResponse(it.body) })
            assertEquals(ZoPlaySignupBenefitActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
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

    private fun texts(view: View): String = views(view).filterIsInstance<TextView>().joinToString("\n") { it.text.toString() }
}
