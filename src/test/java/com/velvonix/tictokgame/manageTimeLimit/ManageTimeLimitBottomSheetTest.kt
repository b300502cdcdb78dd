package com.velvonix.tictokgame.manageTimeLimit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.appcompat.app.AppCompatActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.databinding.BottomsheetManageTimeLimitBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files
import java.time.Duration
import com.velvonix.tictokgame.remote.retrofit.MainApiModule

@RunWith(RobolectricTestRunner::class)
class ManageTimeLimitBottomSheetTest {

    /**
     * The manage_time_limit link shows the time-limit sheet with the options the backend sends: a bottom sheet with
     * nothing drawn above it, whose texts read on what lies behind them.
     */
    @Test
    fun timeLimitLinkShowsTheSheetWithTheBackendsOptions() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(activity, "https://${getFormattedString(R.string.n0)}/manage_time_limit")

        fun sheet() = activity.supportFragmentManager.fragments.filterIsInstance<ManageTimeLimitBottomSheet>().firstOrNull()
        fun title() = sheet()?.findContentBinding<BottomsheetManageTimeLimitBinding>()?.tvTitle?.text?.toString()
        val end = System.currentTimeMillis() + 30_000
        while (title().isNullOrEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals("Set a daily time limit", title())

        assertEquals(0, (sheet()!!.dialog!!.window!!.decorView.background as ColorDrawable).alpha)
        val root = sheet()!!.requireView()
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun behind(v: View) = generateSequence(v.parent as? View) { if (it === root) null else it.parent as? View }.toList().reversed()
            .mapNotNull { (it.background as? ColorDrawable)?.color }.fold(Color.WHITE) { under, c -> ColorUtils.compositeColors(c, under) }
        for (t in views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() && it !is Button })
            assertTrue("${t.text}", ColorUtils.calculateContrast(t.currentTextColor, behind(t)) >= 3.0)
    }

    /**
     * With no option preset, submit sends nothing until the user picks one; the user picks "2 hours" in the form's
     * choice list and submits, and that limit goes to the backend.
     */
    @Test
    fun aChosenLimitIsSubmitted() {
        val data = Files.createTempDirectory("time-limit-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data.toFile())
        val options = data.resolve("loyalty/respGaming/manageTimeLimit.json").toFile()
        options.writeText(options.readText().replace("\"isSelected\":true,", ""))
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(activity, "https://${getFormattedString(R.string.n0)}/manage_time_limit")
            fun sheet() = activity.supportFragmentManager.fragments.filterIsInstance<ManageTimeLimitBottomSheet>().firstOrNull()
            waitFor { sheet()?.view?.let { views(it).any { v -> v is Spinner } } == true }
            val window = sheet()!!.dialog!!.window!!.decorView

            val submit = sheet()!!.findContentBinding<BottomsheetManageTimeLimitBinding>()!!.wbSubmit
            touch(window, submit)
            touch(window, views(window).filterIsInstance<Spinner>().single())
            val popup = windowViews().last()
            touch(popup, views(popup).filterIsInstance<TextView>().first { it.text.toString() == "2 hours" })
            touch(window, submit)

            waitFor { backend.received.any { it.line.startsWith("POST /loyalty/respGaming/submitTimeLimits") } }
            val submitted = backend.received.filter { it.line.startsWith("POST /loyalty/respGaming/submitTimeLimits") }
            assertEquals(1, submitted.size)
            assertTrue(submitted.single().body, submitted.single().body.contains("7200"))
        }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Suppress("UNCHECKED_CAST")
    private fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
    }

    private fun touch(root: View, view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
