package com.cydeno.authentication.auth.fragment

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.startup.InitializationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.cydeno.authentication.utils.MigrationIconUpdateWorker
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.uitoolkit.ui.CydenoButton
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** The Play Store to Gold icon migration, in its own class: its worker switches the process's launcher icons (surefire forks one JVM a class). */
@RunWith(RobolectricTestRunner::class)
class AppConsentFragmentTest {

    /** The consent's answer asks for the icon change: once the app is in the background, the worker turns the default icon off and the migration icon on. */
    @Test
    fun consentAskingForTheIconChangeSwitchesTheIconInTheBackground() {
        User.defaultUser.reset()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val data = Files.createTempDirectory("backend")
        val source = Paths.get("stubs/backend/data")
        Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        val config = data.resolve("loyalty/v6/login/appLaunchConfig.POST.json")
        Files.writeString(config, Files.readString(config).replaceFirst("{", "{\"userMigrationType\": 2, \"consentData\": " +
            "{\"title\": \"Before you play\", \"checkBoxes\": [{\"id\": 7, \"text\": \"I agree to the terms\", \"isRequired\": true}]},"))
        Files.writeString(data.resolve("loyalty/v6/login/setUserConsent.POST.json"), "{\"changeAppIcon\": true}")
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val app = RuntimeEnvironment.getApplication()
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
                Intent(Intent.ACTION_MAIN).setClassName(app.packageName, SplashScreenActivity::class.java.name)).setup()
            val consent = { splash.get().supportFragmentManager.findFragmentByTag("APP_CONSENT_FRAGMENT_TAG")?.view }
            runUntil { consent() != null }
            views(consent()!!).first { it is CheckBox }.performClick()
            views(consent()!!).first { it is CydenoButton }.performClick()
            runUntil { shadowOf(splash.get()).nextStartedActivity != null }
            // The user leaves the app: the platform reports its process in the background.
            splash.pause().stop()
            shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
                RunningAppProcessInfo(app.packageName, Process.myPid(), null).apply { importance = RunningAppProcessInfo.IMPORTANCE_CACHED }))
            val state = { alias: String -> app.packageManager.getComponentEnabledSetting(ComponentName(app, "com.velvonix.tictokgame.$alias")) }
            // The worker's two minutes pass: its request's initial delay is met (as work-testing's TestDriver does).
            val work = WorkManager.getInstance(app)
            val request = work.getWorkInfosForUniqueWork("migration_icon_update_worker").get().single()
            work.updateWork(OneTimeWorkRequestBuilder<MigrationIconUpdateWorker>().setId(request.id).build()).get()
            runUntil { state("MigrationThemeAppIcon") == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("MigrationThemeAppIcon"))
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("DefaultAppIcon"))
        }
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }
}
