package com.velvonix.tictokgame.fragments

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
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
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class FullThemeFragmentTest {

    private fun idleUntil(until: () -> Boolean) {
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = NetworkCapabilities.Builder().addCapability(NET_CAPABILITY_INTERNET).addCapability(NET_CAPABILITY_VALIDATED).build()
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            // The device is online: the platform reports it to the network watchers (the theme worker needs CONNECTED).
            shadowOf(network).networkCallbacks.forEach { it.onCapabilitiesChanged(network.activeNetwork!!, online) }
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** A festive theme in the home config is stored, its files are fetched by the theme worker and unpacked, and the full-page theme shows them. */
    @Test
    fun homeConfigsThemeIsDownloadedAndShownFullPage() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        for (name in listOf("UserPref", "UserStartupPref")) app.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        val data = Files.createTempDirectory("theme-data").toFile()
        File("stubs/backend/data").copyRecursively(data)
        // The theme's files: the full-page image of the lobby.
        ZipOutputStream(File(data, "themes/festive.zip").apply { parentFile!!.mkdirs() }.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("theme_assets/baazi/full_img.png"))
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, zip)
            zip.closeEntry()
        }
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            val config = File(data, "config_service/zo-play/v2/fetchHomeConfig.json")
            val home = JSONObject(config.readText())
            home.getJSONObject("home_configResult").put("themeData", JSONObject()
                .put("themeId", 7).put("themeStartTime", 1_600_000_000_000L).put("themeEndTime", System.currentTimeMillis() + 864_000_000L)
                .put("themeUrl", b.baseUrl().trimEnd('/') + "/themes/festive.zip").put("interactionCount", 3).put("homeThemeDuration", 5))
            config.writeText(home.toString())

            val activity = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val image = File(app.filesDir, "theme_data/theme_assets/baazi/full_img.png")
            idleUntil { image.exists() }
            assertTrue(b.received.map { it.line }.filter { "analytics" !in it }.toString(), image.exists())
            assertEquals(7, SharedPref.instance.themeId)

            activity.onShowThemeData()
            var theme: FullThemeFragment? = null
            idleUntil {
                theme = activity.supportFragmentManager.findFragmentByTag("full_page_theme") as FullThemeFragment?
                theme?.binding?.lvTheme?.visibility == View.VISIBLE
            }
            assertEquals(View.VISIBLE, theme?.binding?.lvTheme?.visibility)
        }
    }
}
