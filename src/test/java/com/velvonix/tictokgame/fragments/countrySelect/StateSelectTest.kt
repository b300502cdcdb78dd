package com.velvonix.tictokgame.fragments.countrySelect

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.data.model.PermissionType
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class StateSelectTest {

    /** After a country, the state row lists the backend's states of that country; a picked state is applied as the user's address and the sheet closes. */
    @Test
    fun pickedStateIsSentAsTheAddress() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = CountrySelectFragment.show(activity.supportFragmentManager, true, PermissionType.GameCardClick, null)
        waitFor { sheet.view != null }
        sheet.getBinding().tvSelectCountry.performClick()
        pick(sheet, "India")
        sheet.getBinding().tvSelectState.performClick()
        pick(sheet, "Karnataka")
        waitFor { sheet.getBinding().tvSelectState.text.toString() == "Karnataka" }
        sheet.getBinding().btnApplyCountry.performClick()
        waitFor { b.received.any { it.line.startsWith("POST /loyalty/user/v3/updateAddress") } && !sheet.isAdded }
        assertTrue(b.received.toString(), b.received.any { it.line == "GET /loyalty/user/v3/getStates?country_id=91" })
        val body = b.received.first { it.line.startsWith("POST /loyalty/user/v3/updateAddress") }.body
        assertTrue(body, body.contains("10") && body.contains("91"))
    }

    private fun pick(sheet: CountrySelectFragment, name: String) {
        val row = { sheet.childFragmentManager.fragments.mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView ?: it.view }.firstNotNullOfOrNull { find(it, name) } }
        waitFor { row() != null }
        clickable(row()!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)

    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text && it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
