package com.cydeno.rendavik.ui

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.rendavik.FDCreateTicketBottomSheet
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration
import com.velvonix.tictokgame.core.R as CoreR

@RunWith(RobolectricTestRunner::class)
class CSAutomationRendavikActivityTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A finger's tap: a down and an up at the view's centre, dispatched to its window. */
    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** The rendavik link opens the support chat, which asks the bot with the link's payload, shows its reply and opens the ticket sheet the reply asks for; a tap on its dimmed button posts nothing, and the ticket created there resumes the bot. */
    @Test
    fun rendavikLinkOpensTheSupportChatAndItsTicketSheet() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(CoreR.string.n0)}/rendavik?data=" + Uri.encode("""{"issue":"withdrawal"}"""))
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(CSAutomationRendavikActivity::class.java.name, intent?.component?.className)

        val chat = Robolectric.buildActivity(CSAutomationRendavikActivity::class.java, intent).setup().get()
        val list = views(chat.window.decorView).filterIsInstance<RecyclerView>().first()
        val end = System.currentTimeMillis() + 30_000
        val sheet = { chat.supportFragmentManager.findFragmentByTag("FDCreateTicketBottomSheet") as? FDCreateTicketBottomSheet }
        val sheetTitle = { sheet()?.view?.let { v -> views(v).filterIsInstance<TextView>().any { it.text.toString() == "Raise a ticket" } } == true }
        while (!sheetTitle() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
        }
        val asked = b.received.first { it.line == "POST /customer_care/preLogin/resolveCustomerQuery" }
        assertTrue(asked.body, asked.body.contains(""""issue":"withdrawal""""))
        val shown = views(chat.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.toString(), "Help centre" in shown && "Tell us what went wrong" in shown)
        assertTrue(sheetTitle())
        assertTrue(b.received.toString(), b.received.any { it.line == "POST /customer_care/api/bottomSheet" && it.body.contains("withdrawal") })

        // a tap on the dimmed button with the field empty posts nothing
        val button = sheet()!!.requireBinding().submitButton
        tap(button)
        assertFalse(b.received.toString(), b.received.any { it.line == "POST /customer_care/api/ticket/create" })
        // the ticket is created from the sheet; its id goes back to the bot, which resumes the chat
        views(sheet()!!.requireView()).filterIsInstance<android.widget.EditText>().first().setText("Money not received")
        tap(button)
        val asks = { b.received.count { it.line == "POST /customer_care/preLogin/resolveCustomerQuery" } }
        val until = System.currentTimeMillis() + 30_000
        while (asks() < 2 && System.currentTimeMillis() < until) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val created = b.received.first { it.line == "POST /customer_care/api/ticket/create" }
        assertTrue(created.body, created.body.contains("Money not received"))
        assertTrue(b.received.toString(), b.received.last { it.line == "POST /customer_care/preLogin/resolveCustomerQuery" }.body.contains("ticketId"))
    }

    /** A signed-in user's text typed in the bot's input goes to the bot as typed when its button is tapped. */
    @Test
    fun typedInputIsSentAsTyped() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs))
            prefs.edit().putBoolean("is_logged_in", true).putString("userId", "u42").putString("user_data_token", "tok42").commit()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(CoreR.string.n0)}/rendavik?data=" + Uri.encode("""{"flow":"wallet"}"""))
        val chat = Robolectric.buildActivity(CSAutomationRendavikActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = views(chat.window.decorView).filterIsInstance<RecyclerView>().first()
        val send = { views(chat.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Send" && it.isShown } }
        val end = System.currentTimeMillis() + 30_000
        while (send() == null && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
        }
        assertTrue(b.received.toString(), send() != null)
        views(chat.window.decorView).filterIsInstance<android.widget.EditText>().first { it.isShown }.setText("Money not received")
        tap(send()!!)
        val asks = { b.received.filter { it.line == "POST /customer_care/resolveCustomerQuery" } }
        val until = System.currentTimeMillis() + 30_000
        while (asks().size < 2 && System.currentTimeMillis() < until) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.toString(), asks().last().body.contains(""""userInput":"Money not received""""))
    }

    /** A tap on the chat's ticket-list icon opens the ticket list. */
    @Test
    fun ticketListIconOpensTheTicketList() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(CoreR.string.n0)}/rendavik?data=" + Uri.encode("""{"issue":"withdrawal"}"""))
        val chat = Robolectric.buildActivity(CSAutomationRendavikActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val header = { views(chat.window.decorView).filterIsInstance<TextView>().any { it.text.toString() == "Help centre" } }
        val end = System.currentTimeMillis() + 30_000
        while (!header() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        tap(views(chat.window.decorView).single { it.id == com.cydeno.rendavik.R.id.lay_5 && it.isShown })
        val opened = shadowOf(chat).nextStartedActivity
        assertEquals(com.cydeno.disputehistory.DisputeHistoryActivity::class.java.name, opened?.component?.className)
        assertEquals(com.cydeno.disputehistory.DisputeHistoryActivity.FragmentType.TICKET_LIST_PAGE, opened?.getSerializableExtra("bundle_fragment"))
    }
}
