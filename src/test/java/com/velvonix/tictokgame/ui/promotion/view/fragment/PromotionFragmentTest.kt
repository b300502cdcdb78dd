package com.velvonix.tictokgame.ui.promotion.view.fragment

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.database.roomDatabase.AppDatabase
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import com.zoplay.entertainment.R
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.utils.getFormattedString
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PromotionFragmentTest {

    /** The promotion link selects the home's promotions tab, which lists the backend's promotions and keeps them in its Room store. */
    @Test
    fun promotionLinkListsTheBackendsPromotions() {
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("UserPref", "UserStartupPref")) app.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        // The stand-in's data with a home config that has a promotions tab.
        val data = Files.createTempDirectory("promo-data").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val config = File(data, "config_service/zo-play/v2/fetchHomeConfig.json")
        val home = JSONObject(config.readText())
        val tabs = home.getJSONObject("home_configResult").getJSONArray("NAV_DETAILS")
        tabs.put(JSONObject(tabs.getJSONObject(0).toString()).apply {
            getJSONObject("tab").put("key", "promotion").put("tabName", "Offers").put("title", "Offers")
        })
        config.writeText(home.toString())
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            val intent = HomeActivityFactory.createIntent(app, 0).setData(Uri.parse("https://${getFormattedString(CoreR.string.n0)}/promotion"))
            val activity = Robolectric.buildActivity(ZOPlayActivity::class.java, intent).setup().get()
            val list = { activity.supportFragmentManager.fragments.filterIsInstance<PromotionFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            val end = System.currentTimeMillis() + 30_000
            while ((list()?.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(b.received.map { it.line }.filter { "analytics" !in it }.toString(), b.received.any { it.line.startsWith("GET /userv1.svc/promotions") })
            assertEquals(2, list()?.adapter?.itemCount)
            assertEquals(listOf(11L, 12L), runBlocking { AppDatabase.getDatabase().promoDao().getPromos() }.map { it.promoId }.sorted())
        }
    }
}
