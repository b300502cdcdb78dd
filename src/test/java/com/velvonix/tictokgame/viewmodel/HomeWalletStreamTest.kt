package com.velvonix.tictokgame.viewmodel

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

/** Central SSE from the home start (its own class: the SSE manager is one per process). */
@RunWith(RobolectricTestRunner::class)
class HomeWalletStreamTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The home config enables SSE, so the home observes the wallet and unseen-count topics: the stream's breakup updates the user's balance, and its values reach the home's bar (balance and bell). */
    @Test
    fun theWalletStreamUpdatesTheUsersBalance() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val bar = { texts(home.getBinding().mainHomeContainer.topBar) }
            val end = System.currentTimeMillis() + 30_000
            while (!(User.defaultUser.totalBalance == 512.5 && "512.5" in bar() && "7" in bar()) && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            // the open stream's topics: asked for on connect or added by a topic update
            assertTrue(b.received.any { (it.line.startsWith("GET /central_sse/zo-app/sse/connect?") || it.line == "PUT /central_sse/zo-app/sse/topics") && "wallet_break_up" in it.line + it.body })
            assertEquals(512.5, User.defaultUser.totalBalance, 0.0)
            assertTrue(bar().toString(), "512.5" in bar() && "7" in bar())
        }
    }
}
