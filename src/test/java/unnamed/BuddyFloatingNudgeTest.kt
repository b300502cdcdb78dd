package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.json.JSONObject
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
class BuddyFloatingNudgeTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The home config's social nudge floats on the home; tapped while game buddy is not set up, it shows the feature-locked dialog. */
    @Test
    fun socialNudgeShowsOnTheHomeAndTellsItIsLocked() {
        val app = RuntimeEnvironment.getApplication()
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        val data = Files.createTempDirectory("nudge-data").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data)
        val config = File(data, "config_service/zo-play/v2/fetchHomeConfig.json")
        val home = JSONObject(config.readText())
        home.getJSONObject("home_configResult").put("floatingNudge", JSONObject().put("nudgeType", 1).put("text", "Meet players"))
        config.writeText(home.toString())
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val activity = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val nudge = { views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Meet players" } }
            val end = System.currentTimeMillis() + 30_000
            while (nudge() == null && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            nudge()!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertTrue(activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }.toString(),
                activity.supportFragmentManager.fragments.any { it.javaClass.simpleName == "StandardDialog" })
        }
    }
}
