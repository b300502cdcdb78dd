package com.velvonix.tictokgame.assetsManager

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import androidx.databinding.DataBindingUtil
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.AppRemoteConfig
import com.velvonix.tictokgame.databinding.LayoutManageAssetsPopupBinding
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AssetManagerDialogTest {

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** With auto-delete off and the app's storage over the remote config's threshold, the home offers the asset manager popup; its button opens the asset manager. */
    @Test
    fun homeOffersTheAssetManagerWhenStorageIsTight() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "AssetData/12_rummy").apply { mkdirs() }.resolve("game.bundle").writeText("x")
        AppApplication.getInstance().pref.setAutoDeleteAssets(false)
        val stats = StorageStats::class.java.getDeclaredConstructor().newInstance()
        StorageStats::class.java.getDeclaredField("dataBytes").setLong(stats, 2048L * 1024 * 1024)
        shadowOf(app.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager)
            .addStorageStats(StorageManager.UUID_DEFAULT, app.packageName, Process.myUserHandle(), stats)
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            // The remote config the splash loads before the home opens.
            runUntil { AppRemoteConfig.getString("assetManagerConfig").isNotEmpty().also { if (!it) AppRemoteConfig.initialize() } }

            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            runUntil { home.supportFragmentManager.findFragmentByTag("dialog") is AssetManagerDialog }
            val dialog = home.supportFragmentManager.findFragmentByTag("dialog") as AssetManagerDialog?
            assertNotNull(dialog)

            DataBindingUtil.getBinding<LayoutManageAssetsPopupBinding>(dialog!!.requireView())!!.tvManageAssets.performClick()
            runUntil { shadowOf(app).peekNextStartedActivity() != null || shadowOf(home).peekNextStartedActivity() != null }
            val next = shadowOf(home).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            assertEquals(AssetsManagerActivity::class.java.name, next?.component?.className)
        }
    }
}
