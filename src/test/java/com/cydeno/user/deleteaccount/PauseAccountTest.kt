package com.cydeno.user.deleteaccount

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.user.UserContainerActivity
import com.cydeno.user.databinding.FragmentDeleteAccountInfoBinding
import com.cydeno.user.databinding.FragmentDeleteAccountReasonBinding
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class PauseAccountTest {

    /** Settings' manage account sheet, its delete account row, continue, agree, a reason, then the confirmation's pause button: the account is restricted as DEACTIVATED and the app logs out to the splash. */
    @Test
    fun pauseFromSettingsRestrictsAndLogsOut() {
        val app = RuntimeEnvironment.getApplication()
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putString("userId", "1001").putString("user_data_token", "signed-in-token").commit()
        val data = Files.createTempDirectory("backend")
        val source = Paths.get("stubs/backend/data")
        Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        val settings = data.resolve("loyalty/general/settings/details.json")
        Files.writeString(settings, Files.readString(settings).replace("]}", ", {\"title\": \"Manage account\", \"type\": 14, \"subOptions\": [{\"title\": \"Delete account\", \"type\": 16, \"data\": {\"dialogInfo\": {\"isDismissible\": true, \"buttons\": [{\"isPrimary\": true, \"text\": \"Continue\", \"type\": 8}], \"header\": null, \"title\": \"Delete account\", \"message\": \"\", \"imageUrl\": null}}}]}]}"))
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/settings")
            val settingsScreen = Robolectric.buildActivity(UserContainerActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
            tap(settingsScreen, "Manage account")
            tap(settingsScreen, "Delete account")
            tap(settingsScreen, "Continue")
            val screen = Robolectric.buildActivity(DeletedAccountNavigationActivity::class.java, shadowOf(settingsScreen).nextStartedActivity).setup().get()
            runUntil { binding<FragmentDeleteAccountInfoBinding>(screen) != null }
            binding<FragmentDeleteAccountInfoBinding>(screen)!!.run { agreeCheckBox.performClick(); primaryButton.performClick() }
            runUntil { binding<FragmentDeleteAccountReasonBinding>(screen) != null }
            binding<FragmentDeleteAccountReasonBinding>(screen)!!.run { (reasonPoints.getChildAt(0) as RadioButton).performClick(); continueBtn.performClick() }
            tap(screen, "Pause my account")
            val started = ArrayList<Intent>()
            runUntil { generateSequence { shadowOf(app).nextStartedActivity }.toCollection(started); started.any { it.component?.className == SplashScreenActivity::class.java.name } }
            assertTrue(started.toString(), started.any { it.component?.className == SplashScreenActivity::class.java.name })
            assertTrue(backend.received.toString(), backend.received.any { it.line == "POST /loyalty/user/account/restrict" && it.body.contains("\"requestedState\":\"DEACTIVATED\"") && it.body.contains("I need a break") })
        }
    }

    private fun tap(screen: Activity, text: String) {
        val found = { allRoots(screen).flatMap { views(it) }.firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
        runUntil { found() != null }
        clickable(found()!!).performClick()
    }

    private fun allRoots(screen: Activity): List<View> = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.let { fm ->
        listOf(screen.window.decorView) + (fm.fragments + fm.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
    }

    private inline fun <reified B : ViewDataBinding> binding(screen: Activity): B? =
        views(screen.window.decorView).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? B }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)
}
