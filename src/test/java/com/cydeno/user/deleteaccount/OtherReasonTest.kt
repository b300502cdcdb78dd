package com.cydeno.user.deleteaccount

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.user.R
import com.cydeno.user.databinding.FragmentDeleteAccountInfoBinding
import com.cydeno.user.databinding.FragmentDeleteAccountReasonBinding
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.getStringFromHelper
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class OtherReasonTest {

    /** With the "other" reason picked, a typed text under 30 characters stops at the error toast with no confirmation; 30 characters go on to it. */
    @Test
    fun otherReasonNeedsThirtyCharacters() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putString("userId", "1001").putString("user_data_token", "signed-in-token").commit()
        val data = Files.createTempDirectory("backend")
        val source = Paths.get("stubs/backend/data")
        Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        val info = data.resolve("loyalty/user/account/v3/deletionInfo.json")
        Files.writeString(info, Files.readString(info).replace("{\"description\":\"I need a break\"}", "{\"description\":\"I need a break\"},{\"description\":\"${getStringFromHelper(R.string.C)}\"}"))
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val screen = Robolectric.buildActivity(DeletedAccountNavigationActivity::class.java).setup().get()
            runUntil { binding<FragmentDeleteAccountInfoBinding>(screen) != null }
            binding<FragmentDeleteAccountInfoBinding>(screen)!!.run { agreeCheckBox.performClick(); primaryButton.performClick() }
            runUntil { binding<FragmentDeleteAccountReasonBinding>(screen) != null }
            val reason = binding<FragmentDeleteAccountReasonBinding>(screen)!!
            val dialogs = { screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>() }
            reason.run { (reasonPoints.getChildAt(1) as RadioButton).performClick(); reasonField.setText("x".repeat(29)); continueBtn.performClick() }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(getStringFromHelper(R.string.F), ShadowToast.getTextOfLatestToast())
            assertTrue(dialogs().toString(), dialogs().isEmpty())
            reason.run { reasonField.setText("x".repeat(30)); continueBtn.performClick() }
            runUntil { dialogs().isNotEmpty() }
            assertTrue(dialogs().isNotEmpty())
        }
    }

    private inline fun <reified B : ViewDataBinding> binding(screen: DeletedAccountNavigationActivity): B? =
        views(screen.window.decorView).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? B }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
