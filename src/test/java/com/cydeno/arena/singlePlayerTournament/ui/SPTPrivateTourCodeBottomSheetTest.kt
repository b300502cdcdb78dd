package com.cydeno.arena.singlePlayerTournament.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cydeno.arena.databinding.PrivateTourBottomSheetBinding
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SPTPrivateTourCodeBottomSheetTest {

    /** A private tournament code typed on the arena tab is sent to the backend: an unknown one shows the server's refusal in the sheet; once one is accepted the sheet closes and the tab reloads. The sheet is opened and the code submitted by a finger's taps. */
    @Test
    fun acceptedPrivateCodeClosesTheSheetAndReloadsTheArenaTab() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val listing = ArenaSPTListingFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, listing).commitNow()
        // The code goes in once the tab's first load has landed, so that load's last page can't
        // stop the reload that the accepted code starts.
        var end = System.currentTimeMillis() + 30_000
        val privateCode = { views(listing.requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Private code" } }
        while ((listing.viewModel.getHomeResponseData().value == null || privateCode() == null) && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap(privateCode()!!.parent as View)
        val sheet = listing.childFragmentManager.findFragmentByTag("SPTPrivateTourCodeBottomSheet") as SPTPrivateTourCodeBottomSheet

        val binding = DataBindingUtil.findBinding<PrivateTourBottomSheetBinding>(sheet.requireView())!!
        binding.etTourCode.setText("AB12")
        tap(binding.submitBtn)
        while (binding.errorMsg.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("This code is not valid", binding.errorMsg.text.toString())
        binding.etTourCode.setText("PC7")
        tap(binding.submitBtn)
        end = System.currentTimeMillis() + 30_000
        while (listing.childFragmentManager.findFragmentByTag("SPTPrivateTourCodeBottomSheet") != null && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("{\"code\":\"PC7\"}", backend.received.last { it.line == "POST /arena/zo-app/user/codeAuth" }.body)
        assertNull(listing.childFragmentManager.findFragmentByTag("SPTPrivateTourCodeBottomSheet"))
        while (backend.received.count { it.line.endsWith("/home_v2") } < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, backend.received.count { it.line == "POST /arena/zo-app/tournament/home_v2" })
    }

    /** A finger's touch at the view's centre, dispatched to its window. */
    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
