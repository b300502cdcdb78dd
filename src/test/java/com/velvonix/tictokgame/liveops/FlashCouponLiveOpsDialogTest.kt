package com.velvonix.tictokgame.liveops

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class FlashCouponLiveOpsDialogTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The backend's data with a live ops tab in the home's bottom bar (the shared data has none). */
    private fun dataWithLiveOpsTab(): Path {
        val data = Paths.get("stubs/backend/data")
        val copy = Files.createTempDirectory("backend")
        Files.walk(data).use { files -> files.filter { it != data }.forEach { Files.copy(it, copy.resolve(data.relativize(it).toString())) } }
        val config = copy.resolve("config_service/zo-play/v2/fetchHomeConfig.json")
        Files.writeString(config, Files.readString(config).replace("\"TAB_TYPE\": 6, \"enabledTextColor\": \"#FFFFFF\", \"disabledTextColor\": \"#B8B0D0\"}",
            "\"TAB_TYPE\": 6, \"enabledTextColor\": \"#FFFFFF\", \"disabledTextColor\": \"#B8B0D0\"}, {\"TITLE\": \"Offers\", \"TAB_TYPE\": 7}"))
        return copy
    }

    /** With a live ops tab, the home fetches the live ops rail; its flash coupon card opens the coupon popup. */
    @Test
    fun liveOpsCardOpensItsCouponPopup() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start(dataWithLiveOpsTab()).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val rail = home.getBinding().liveOpsView
            // The skeleton placeholders have no click; a card of the rail has.
            val card = { rail.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.hasOnClickListeners() } }
            var end = System.currentTimeMillis() + 30_000
            while (card() == null && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(backend.received.map { it.line }.filter { "liveops" in it }.toString(), card() != null)

            card()!!.performClick()
            val popup = { home.supportFragmentManager.findFragmentByTag("discount") as? DialogFragment }
            end = System.currentTimeMillis() + 30_000
            while (popup()?.dialog?.isShowing != true && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val shown = popup()?.dialog?.window?.decorView?.let(::texts) ?: emptyList()
            assertTrue("$shown", shown.containsAll(listOf("Add ₹100", "₹150", "50% extra", "Add ₹100 now")))
        }
    }
}
