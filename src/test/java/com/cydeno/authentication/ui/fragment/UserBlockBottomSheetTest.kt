package com.cydeno.authentication.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cydeno.authentication.databinding.BottomSheetFragmentUserBlockKycBinding
import com.cydeno.authentication.databinding.BottomSheetUserBlockBinding
import com.cydeno.authentication.databinding.LogoutDialogBlockScreenBinding
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class UserBlockBottomSheetTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The blocked user logs out from the block sheet's menu and its dialog: the backend is told, the session is cleared and the app starts over at the splash. */
    @Test
    fun logoutFromTheBlockSheetClearsTheSessionAndRestarts() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putString("userId", "1001").putString("user_data_token", "signed-in-token").commit()
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val sheet = UserBlockBottomSheet.newInstance().also { it.show(host.supportFragmentManager, "user_block_bottom_sheet") }
            runUntil { sheet.view?.let { "on hold after a review" in texts(it) } == true }
            binding<BottomSheetUserBlockBinding>(sheet.requireView()).ivMenu.performClick()
            shadowOf(app).latestPopupWindow.contentView.performClick() // the menu's Logout
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = sheet.childFragmentManager.fragments.filterIsInstance<LogoutDialogFragment>().single()
            binding<LogoutDialogBlockScreenBinding>(dialog.requireView()).btnContinue.performClick()
            val started = ArrayList<Intent>()
            runUntil { generateSequence { shadowOf(app).nextStartedActivity }.toCollection(started); started.isNotEmpty() }
            assertEquals(listOf(SplashScreenActivity::class.java.name), started.map { it.component?.className })
            assertTrue(backend.received.any { it.line.startsWith("POST /loyalty/v2/user/logout") })
            assertTrue(!User.defaultUser.isLoggedIn())
        }
    }

    /** The hold asks for KYC: its button shows the KYC sheet with the backend's texts, whose complete button opens the KYC screen for the block flow. */
    @Test
    fun kycButtonOpensTheKycSheetAndItsCompleteOpensKyc() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val sheet = UserBlockBottomSheet.newInstance().also { it.show(host.supportFragmentManager, "user_block_bottom_sheet") }
            runUntil { sheet.view?.let { "on hold after a review" in texts(it) } == true }
            binding<BottomSheetUserBlockBinding>(sheet.requireView()).wbCta.performClick()
            val kyc = { sheet.childFragmentManager.findFragmentByTag("user_block_kyc_bottom_sheet")?.view }
            runUntil { kyc() != null }
            assertTrue(texts(kyc()!!), "Complete your KYC to appeal the hold" in texts(kyc()!!))
            binding<BottomSheetFragmentUserBlockKycBinding>(kyc()!!).tvCompleteKyc.performClick()
            val started = ArrayList<Intent>()
            runUntil { generateSequence { shadowOf(host).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toCollection(started); started.isNotEmpty() }
            // distinct: the application of the other test in this process still listens to the app-wide events.
            assertEquals(listOf(UniversalKycActivity::class.java.name), started.map { it.component?.className }.distinct())
            assertEquals("USER_BLOCK_FLOW", started.first().getStringExtra("kyc_flow_type"))
        }
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    private inline fun <reified T : ViewDataBinding> binding(view: View): T = views(view).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? T }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): String = views(view).filterIsInstance<TextView>().joinToString("\n") { it.text.toString() }
}
