package com.velvonix.tictokgame.view.genericForm

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.authentication.ui.fragment.UserBlockBottomSheet
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class GenericFormActivityTest {

    /** The backend's data, with the hold's button asking for the appeal form. */
    private fun dataWithAppealForm(): Path {
        val dir = Files.createTempDirectory("appeal-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir.toFile())
        val block = dir.resolve("loyalty/block/appeal/data.json").toFile()
        block.writeText(block.readText().replace("\"action\": 3", "\"action\": 2"))
        return dir
    }

    /** The block sheet's appeal button opens the server's form in GenericFormActivity; the filled form comes back to the sheet, which submits it. */
    @Test
    fun appealFormIsFilledAndSubmitted() = StubBackend.start(dataWithAppealForm()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = UserBlockBottomSheet.newInstance().also { it.show(host.supportFragmentManager, "user_block_bottom_sheet") }
        waitFor { sheet.view?.let { "Verify your identity to appeal" in texts(it) } == true }
        clickable(views(sheet.requireView()).filterIsInstance<TextView>().first { it.text.toString() == "Complete KYC" }).performClick()
        waitFor { shadowOf(host).peekNextStartedActivityForResult() != null }
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(GenericFormActivity::class.java.name, started.intent.component?.className)

        val form = Robolectric.buildActivity(GenericFormActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = form.window.decorView
        views(root).filterIsInstance<EditText>().single().setText("It was my brother")
        views(root).filterIsInstance<CheckBox>().single().isChecked = true
        views(root).filterIsInstance<Button>().first { it.text.toString() == "Submit appeal" }.performClick()
        assertTrue(form.isFinishing)
        val result = shadowOf(form)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(host).receiveResult(started.intent, result.resultCode, result.resultIntent)
        waitFor { b.received.any { it.line.startsWith("POST /submitForm") } }
        assertTrue(b.received.first { it.line.startsWith("POST /submitForm") }.body.contains("It was my brother"))
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
