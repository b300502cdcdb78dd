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

@RunWith(RobolectricTestRunner::class)
class SpinnerDialogFragmentTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Under the new-spinner experiment the spinner link opens the spinner dialog, which asks for the spinner of the
     * device's performance class, downloads its asset zip and shows the spinner with its call to action.
     */
    @Test
    fun spinnerLinkOpensTheSpinnerDialogWithItsAssets() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val loaded = System.currentTimeMillis() + 30_000
            while (!home.isHomeConfigLoaded() && System.currentTimeMillis() < loaded) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            home.homeConfigModel.mModel.spinnerExperimentVariant = SpinnerExperiment.NEW.type
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/spinner?source=home")

            val dialog = { home.supportFragmentManager.findFragmentByTag("SpinnerDialogFragment") as? SpinnerDialogFragment }
            val end = System.currentTimeMillis() + 30_000
            while ("Spin now" !in (dialog()?.view?.let(::texts) ?: emptyList()) && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("GET /feature_labs/spinner/v2/details?devicePerformance=") })
            assertTrue(backend.received.toString(), backend.received.any { it.line == "GET /assets/spinner/spinner_assets.zip" })
            assertTrue("${dialog()?.view?.let(::texts)}", "Spin now" in dialog()!!.requireView().let(::texts))
        }
    }
}
