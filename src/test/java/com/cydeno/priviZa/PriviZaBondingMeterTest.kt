package com.cydeno.priviZa

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.priviZa.bonding.BondingMeterBottomSheetFragment
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PriviZaBondingMeterTest {

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** The chat header's menu lists the agent profile's items; its bonding item opens the bonding meter with the agent's meter from the backend. */
    @Test
    fun headerMenuOpensTheBondingMeter() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val chat = Robolectric.buildActivity(PriviZaActivity::class.java, PriviZaActivity.createIntent(RuntimeEnvironment.getApplication(), "A7", "home", null)).setup().get()
        fun idle(until: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!until() && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        idle { chat.getViewModel().profileLive.value != null }
        chat.binding.menuIcon.performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        assertTrue(texts(menu).toString(), texts(menu) == listOf("Bonding meter", "View profile"))
        (menu as ViewGroup).getChildAt(0).performClick()

        val sheet = { chat.supportFragmentManager.findFragmentByTag("BondingMeterBottomSheetFragment") as? BondingMeterBottomSheetFragment }
        idle { sheet()?.view?.let { "Grow your bond" in texts(it) } == true }
        assertTrue(sheet()?.view?.let { texts(it) }.toString(), sheet()?.view?.let { "Grow your bond" in texts(it) } == true)
        assertTrue(b.received.toString(), b.received.any { it.line == "GET /companion-ai/get-bonding-meter?agentId=A7" })
    }
}
