package com.velvonix.tictokgame.spinner

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.spinner.model.SpinnerExperiment
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SpinnerPastRewardsTest {

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A spinner locked until tomorrow: its total-won strip. */
    private fun dataWithLockedSpinner(): File {
        val dir = Files.createTempDirectory("spinner-locked").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir)
        val details = File(dir, "feature_labs/spinner/v2/details.json")
        details.writeText(details.readText().replaceFirst("\"status\":1,", "\"status\":3," +
            "\"totalEarnedReward\":{\"icon\":\"\",\"amount\":\"₹45\",\"text\":\"Total won\"}," +
            "\"pastRewardDetails\":{\"header\":{\"icon\":\"\",\"amount\":\"₹45\",\"title\":\"Your spinner rewards\"},\"footerText\":\"Rewards of the last 7 days\"," +
            "\"pastRewards\":[{\"type\":1,\"icon\":\"\",\"title\":\"₹10 cash\",\"subTitle\":\"Won yesterday\"}]},"))
        return dir
    }

    /** A locked spinner shows what the user has won; a tap on it opens the past rewards sheet with the backend's rewards. */
    @Test
    fun lockedSpinnersTotalOpensThePastRewards() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start(dataWithLockedSpinner().toPath()).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            idleUntil { home.isHomeConfigLoaded() }
            home.homeConfigModel.mModel.spinnerExperimentVariant = SpinnerExperiment.NEW.type
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/spinner?source=home")

            val dialog = { home.supportFragmentManager.findFragmentByTag("SpinnerDialogFragment") as? SpinnerDialogFragment }
            val total = { dialog()?.view?.let(::all)?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == "Total won" } }
            idleUntil { total() != null }
            dialog()!!.getBindingWrapper.pastRewardContainer.performClick()
            val sheet = { dialog()!!.childFragmentManager.fragments.filterIsInstance<SpinnerPastRewardsBottomSheet>().firstOrNull()?.view }
            idleUntil { sheet() != null }
            assertTrue("${sheet()?.let(::texts)}", sheet()!!.let(::texts).containsAll(listOf("Your spinner rewards", "₹10 cash", "Won yesterday")))
        }
    }
}
