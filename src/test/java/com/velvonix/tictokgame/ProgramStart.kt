package com.velvonix.tictokgame

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.disaster.remote.DisasterApiModule
import com.cydeno.priviZa.socket.PriviZaViewModel
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.spinner.SpinnerViewModel
import stubs.backend.StubBackend
import stubs.backend.StubChatServer
import stubs.backend.StubGameServer
import java.io.File
import java.time.Duration

/**
 * The program's start, run by `bash build/start.sh [deep link]` (not part of the test suite): the
 * Application from the manifest, then the MAIN/LAUNCHER activity, or with a deep link the launcher
 * activity with the link in its `deep_link` extra, as a push notification hands it. Each screen the user reaches is printed (activity,
 * fragments, visible text) and saved as a PNG under target/screens. The app's settings point it at the
 * stand-ins (stubs/backend) on this machine: the base URL and the strings' host at the backend, and so the games'
 * asset base URL and the disaster service's host; the companion's chat socket at the chat stand-in; the find-match
 * answer's game server ({{gameServer}} in its data) at the game server stand-in. Each request the backend got is printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @Test
    fun start() {
        StubBackend.start().use { backend -> StubGameServer.start().use { game -> StubChatServer.start().use { chat ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            CoreLibConfig.setAssetBaseUrl(backend.baseUrl().trimEnd('/'))
            DisasterApiModule.baseUrl = backend.baseUrl()
            PriviZaViewModel.chatSocketUrl = chat.url()
            SpinnerViewModel.resourcesUrl = backend.baseUrl() + "feature_labs/spinner/spinner_resources.zip"
            backend.values["gameServer"] = game.url()
            // The platform creates the manifest's providers at process start: androidx.startup's brings up WorkManager.
            Robolectric.setupContentProvider(InitializationProvider::class.java)
            System.setProperty("robolectric.bindRealServices", "true") // a bound service of the app runs, as on a device
            // The app's storage has a phone's free space (the host reports 0 bytes free and 0 in all by default).
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000)
            if (System.getProperty("signed_in") == "true") signIn(backend.baseUrl())
            run()
            backend.received.forEach { println("BACKEND $it") }
        } } }
    }

    /** A signed-in user (-Dsigned_in=true): the session in the stores the user object reads and the region an earlier start resolved (the region service is not served here). */
    private fun signIn(baseUrl: String) {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        MainApiModule.urlProvider.saveUrl(baseUrl)
    }

    private fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("APPLICATION ${app.javaClass.name}")
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).firstOrNull()?.activityInfo
        if (launcher == null) {
            println("NO LAUNCHER: the manifest names no MAIN/LAUNCHER activity yet")
            return
        }
        val link = System.getProperty("deep_link")?.takeIf { it.isNotBlank() }
        // A link is handed as the app's push hands it (PushNotificationService.createLaunchIntent): the splash with the
        // push's data as extras, no MAIN action or LAUNCHER category. Without one, the launcher's MAIN/LAUNCHER start.
        var intent: Intent? = if (link == null) Intent(main).setClassName(app.packageName, launcher.name)
        else Intent().setClassName(app.packageName, launcher.name).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("deep_link", link)
        val screens = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        var count = 0
        while (intent != null && count < MAX_SCREENS) {
            if (intent.component == null) {
                println("SCREEN outside the app: $intent")
                return
            }
            val cls = try {
                Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("SCREEN ${intent.component!!.className}: named in the manifest, not in the build yet")
                return
            }
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // The screens' network and disk work runs off the main thread, in real time.
            repeat(IDLE_STEPS) {
                Thread.sleep(IDLE_STEP_MS / 2)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IDLE_STEP_MS))
            }
            count++
            report(activity, File(screens, "%02d-%s.png".format(count, cls.simpleName)))
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
    }

    private fun report(activity: Activity, png: File) {
        println("SCREEN ${activity.javaClass.name}")
        if (activity is FragmentActivity) fragments(activity.supportFragmentManager.fragments, "  ")
        draw(activity.window.decorView, png)
        // A dialog shown over the screen has a window of its own: it is reported and drawn beside it.
        if (activity is FragmentActivity) dialogs(activity.supportFragmentManager.fragments).forEach {
            println("  DIALOG ${it.javaClass.name}")
            draw(it.dialog!!.window!!.decorView, File(png.path.removeSuffix(".png") + "-" + it.javaClass.simpleName + ".png"))
        }
    }

    private fun dialogs(list: List<Fragment>): List<DialogFragment> = list.flatMap { f ->
        listOfNotNull(f as? DialogFragment).filter { it.dialog?.isShowing == true } + dialogs(f.childFragmentManager.fragments)
    }

    private fun draw(root: View, png: File) {
        texts(root).forEach { println("  TEXT $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  SCREENSHOT ${png.path}")
        }
    }

    private fun fragments(list: List<Fragment>, indent: String) {
        list.forEach {
            println("${indent}FRAGMENT ${it.javaClass.name}${if (it.isVisible) "" else " (hidden)"}")
            fragments(it.childFragmentManager.fragments, "$indent  ")
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val MAX_SCREENS = 8
        const val IDLE_STEPS = 40
        const val IDLE_STEP_MS = 500L
    }
}
