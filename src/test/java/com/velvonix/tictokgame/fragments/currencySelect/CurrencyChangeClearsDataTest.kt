package com.velvonix.tictokgame.fragments.currencySelect

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.user.UserContainerActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.room.GenericResponse
import com.velvonix.tictokgame.room.SharedDatabase
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class CurrencyChangeClearsDataTest {

    /** Updating the currency clears the stored data (ClearAppDataBase, handled by the app) and starts home afresh. */
    @Test
    fun aCurrencyChangeClearsTheStoredData() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val db = SharedDatabase.instance
        db.getGenericResponseDao().insertSync(GenericResponse("currency-test", "cached"))
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/settings")
        val screen = Robolectric.buildActivity(UserContainerActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        waitFor { find(screen.window.decorView, "Display currency") != null }
        clickable(find(screen.window.decorView, "Display currency")!!).performClick()
        waitFor { sheet(screen)?.view?.let { find(it, "US Dollar") } != null }
        clickable(find(sheet(screen)!!.requireView(), "US Dollar")!!).performClick()
        find(sheet(screen)!!.requireView(), "Update currency")!!.performClick()

        val rows = { db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM genericresponse").use { it.moveToFirst(); it.getInt(0) } }
        waitFor { rows() == 0 }
    }

    private fun sheet(screen: FragmentActivity) = screen.supportFragmentManager.fragments.asSequence()
        .flatMap { it.childFragmentManager.fragments + it }
        .firstOrNull { it is CurrencySelectBottomSheetFragment }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)

    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text && it.visibility == View.VISIBLE }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
