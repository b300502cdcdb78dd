package com.cydeno.bridaVik.payins.addCash

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ManageAddCashBottomSheetTest {

    /** The manage_add_cash link opens the limits sheet with the server's form; the limit typed there goes to the server. */
    @Test
    fun manageAddCashLinkSubmitsTheTypedLimit() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(activity, "https://${getFormattedString(R.string.n0)}/manage_add_cash")
        waitFor { activity.supportFragmentManager.fragments.any { it is ManageAddCashBottomSheet && it.view?.let { v -> find(v, "Save limits") } != null } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ManageAddCashBottomSheet>().single().requireView()
        assertTrue(find(sheet, "Set your add cash limits") != null)

        editText(sheet)!!.setText("500")
        find(sheet, "Save limits")!!.performClick()
        waitFor { b.received.any { it.line == "POST /loyalty/respGaming/submitAddCashLimits" } }
        val sent = b.received.first { it.line == "POST /loyalty/respGaming/submitAddCashLimits" }
        assertTrue(sent.body, sent.body.contains("\"dailyLimit\":\"500\""))
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun editText(v: View): EditText? = when {
        v is EditText && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { editText(v.getChildAt(it)) }
        else -> null
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
