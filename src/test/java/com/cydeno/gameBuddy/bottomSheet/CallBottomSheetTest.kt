package com.cydeno.gameBuddy.bottomSheet

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.gallaDor.data.InteractionData
import com.cydeno.gallaDor.data.InteractionModeType
import com.cydeno.gallaDor.ui.utils.SocialCardUtils
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CallBottomSheetTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A social card's call action opens the start-call sheet, which asks the backend for the host's call details and shows them. */
    @Test
    fun callCardOpensTheStartCallSheetWithTheHostsDetails() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SocialCardUtils.handleInteraction(home, InteractionData(InteractionModeType.CALL, data = buildJsonObject { put("hostId", JsonPrimitive("h9")) }))

        val sheet = { home.supportFragmentManager.findFragmentByTag("CallBottomSheet") as? CallBottomSheet }
        val end = System.currentTimeMillis() + 30_000
        while ("Riya, Ludo buddy" !in (sheet()?.view?.let { texts(it) } ?: emptyList()) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val asked = b.received.first { it.line == "POST /gameserver/zo-buddy/buddyCallDetails" }
        assertTrue(asked.body, asked.body.contains(""""hostId":"h9""""))
        val shown = texts(sheet()!!.requireView())
        assertTrue(shown.toString(), "Riya, Ludo buddy" in shown && "Plays every evening" in shown && "Call now" in shown)
    }

    /** A finger's touch on Call now posts the call request that the details gave for the host asked for (Acharya Dev, e1). */
    @Test
    fun callNowByTouchPostsTheHostsCallRequest() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SocialCardUtils.handleInteraction(home, InteractionData(InteractionModeType.CALL, data = buildJsonObject { put("hostId", JsonPrimitive("e1")) }))
        val window = { (home.supportFragmentManager.findFragmentByTag("CallBottomSheet") as? CallBottomSheet)?.dialog?.window?.decorView }
        val button = { window()?.let { w -> views(w).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Call now" } } }
        waitFor { button() != null }
        val v = button()!!
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        waitFor { b.received.any { it.line == "POST /gameserver/zo-buddy/startBuddyCall" } }
        val call = b.received.firstOrNull { it.line == "POST /gameserver/zo-buddy/startBuddyCall" }
        assertTrue("$call", call?.body == """{"hostId":"e1"}""")
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
