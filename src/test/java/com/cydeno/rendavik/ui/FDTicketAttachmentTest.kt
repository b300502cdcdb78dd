package com.cydeno.rendavik.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cydeno.rendavik.FDCreateTicketBottomSheet
import com.cydeno.rendavik.R
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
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
class FDTicketAttachmentTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The ticket sheet's attachment icon opens the picker; the picked file is uploaded, its row shows it done, and the created ticket carries the file's id. */
    @Test
    fun aPickedFileIsUploadedAndSentWithTheTicket() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(CoreR.string.n0)}/rendavik?data=" + Uri.encode("""{"issue":"withdrawal"}"""))
        val chat = Robolectric.buildActivity(CSAutomationRendavikActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        fun idle(until: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!until() && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        val sheet = { chat.supportFragmentManager.findFragmentByTag("FDCreateTicketBottomSheet") as? FDCreateTicketBottomSheet }
        val icons = { sheet()?.view?.findViewById<LinearLayout>(R.id.fd_attachment_icons) }
        idle { (icons()?.getChildAt(0)?.width ?: 0) > 0 }
        assertEquals(1, icons()!!.childCount)

        // The icon is finger-sized, the unused second field is not shown, and a finger's touch on the icon opens the picker.
        val icon = icons()!!.getChildAt(0) as ImageView
        val dp = icon.resources.displayMetrics.density
        assertTrue("${icon.width}x${icon.height}", icon.width >= 48 * dp && icon.height >= 48 * dp && !sheet()!!.requireBinding().secondInputField.isShown)
        val at = IntArray(2).also { icon.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            icon.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + icon.width / 2f, at[1] + icon.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker?.intent?.action)
        assertEquals("image/*", picker.intent.type)
        val file = kotlin.io.path.createTempFile("receipt", ".jpg").toFile().apply { writeText("receipt-bytes") }
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        val rows = { sheet()!!.requireView().findViewById<LinearLayout>(R.id.fd_files) }
        idle { views(rows()).filterIsInstance<TextView>().any { it.text.toString() == "100%" } && b.received.any { it.line == "POST /customer_care/api/upload" } }
        val upload = b.received.first { it.line == "POST /customer_care/api/upload" }
        assertTrue(upload.body, upload.body.contains(file.name) && upload.body.contains("receipt-bytes"))
        assertTrue(views(rows()).filterIsInstance<TextView>().map { it.text.toString() }.toString(), views(rows()).filterIsInstance<TextView>().any { it.text.toString() == file.name })

        views(sheet()!!.requireView()).filterIsInstance<android.widget.EditText>().first().setText("Money not received")
        // "100%" shows once the file is written out; until the server's answer is in, Submit only says that the
        // upload is still going, so the user taps again.
        idle { sheet()?.takeIf { it.isAdded }?.requireBinding()?.submitButton?.performClick(); b.received.any { it.line == "POST /customer_care/api/ticket/create" } }
        val created = b.received.first { it.line == "POST /customer_care/api/ticket/create" }
        assertTrue(created.body, created.body.contains("\"attachmentIds\":[\"file-1\"]"))
    }
}
