package com.velvonix.tictokgame.appUpdate

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.downloader.ApkDownloaderHelper
import com.velvonix.tictokgame.util.downloader.PatchUtil
import com.velvonix.tictokgame.utils.getFormattedString
import io.reactivex.plugins.RxJavaPlugins
import io.sigpipe.jbsdiff.Diff
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppUpdatePatchTest {

    /** An update the server offers as a patch: the update screen downloads the patch, applies it to the installed APK and offers the install once the new APK is built. */
    @Test
    fun aPatchUpdateBuildsTheNewApkFromTheInstalledOne() {
        val app = RuntimeEnvironment.getApplication()
        val installed = "installed app, version 5032".toByteArray()
        val update = "installed app, version 5040 with quicker game loads".toByteArray()
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000)
        app.applicationInfo.sourceDir = File(app.cacheDir, "base.apk").apply { writeBytes(installed) }.absolutePath
        val data = Files.createTempDirectory("backend").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data)
        File(data, "assets/update/app-5040.patch").outputStream().use { Diff.diff(installed, update, it) }
        File(data, "config_service/apk_update.json").apply {
            writeText(readText().replace("\"isPlayStoreUpdate\"",
                "\"SHOULD_APPLY_PATCH\": true, \"PATCH_DOWNLOAD_URL\": \"{{baseUrl}}assets/update/app-5040.patch\", \"isPlayStoreUpdate\""))
        }
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/appupdate")
            val screen = Robolectric.buildActivity(AppUpdateActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            val install = screen.findViewById<View>(com.zoplay.entertainment.R.id.tvInstallButton)
            val apk = File(File(app.filesDir, ApkDownloaderHelper.apkDirName), "5040.apk")

            val end = System.currentTimeMillis() + 180_000 // room for a busy machine: it ends as soon as the installer is started
            var installer: Intent? = null
            // Errors that the app's Rx handler records (a subscriber that throws stops there): the failure names them.
            val errors = mutableListOf<Throwable>()
            val appHandler = RxJavaPlugins.getErrorHandler()
            RxJavaPlugins.setErrorHandler { errors += it; appHandler?.accept(it) }
            while (installer == null && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                install.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                // Only the installer counts: the screens the app opened on the way (their type is not the APK's) are passed over,
                // all of them, as the latest started comes first.
                installer = generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.type == "application/vnd.android.package-archive" }
            }
            assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line.startsWith("GET /assets/update/app-5040.patch") })
            assertArrayEquals(update, apk.readBytes())
            val state = "patch ${PatchUtil.getPatchState(screen.apkInfoModel!!).value}, install button '${(install as TextView).text}', errors $errors"
            assertEquals(state, "application/vnd.android.package-archive", installer?.type)
        }
    }
}
