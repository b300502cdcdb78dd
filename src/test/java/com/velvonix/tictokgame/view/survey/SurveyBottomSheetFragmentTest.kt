package com.velvonix.tictokgame.view.survey

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.json.JSONArray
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
class SurveyBottomSheetFragmentTest {

    private fun views(v: View?): List<View> = if (v == null) emptyList() else
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idleUntil(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun allFragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { allFragments(it.childFragmentManager.fragments) }

    /** The home config's survey opens its dialog; taking it shows the backend's question, the answer is sent and the sheet closes. */
    @Test
    fun homeConfigsSurveyIsTakenAndSent() {
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("UserPref", "UserStartupPref")) app.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        val data = Files.createTempDirectory("survey-data").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val config = File(data, "config_service/zo-play/v2/fetchHomeConfig.json")
        val home = JSONObject(config.readText())
        home.getJSONObject("home_configResult").put("surveyData", JSONObject()
            .put("surveyId", "s1").put("isMandatory", false).put("title", "Tell us more").put("imageUrl", "")
            .put("body", "Two minutes of your time").put("ctaArrangment", 1).put("surveyUrl", "s1")
            .put("cta", JSONArray().put(JSONObject().put("title", "Take survey").put("isPrimary", true).put("type", 1))))
        config.writeText(home.toString())
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            val activity = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val shown = { allFragments(activity.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().flatMap { views(it.dialog?.window?.decorView) } }
            idleUntil { shown().any { it is TextView && it.text.toString() == "Take survey" } }
            shown().first { it is TextView && it.text.toString() == "Take survey" }.performClick()

            idleUntil { shown().any { it is TextView && it.text.toString() == "What should we add next?" } }
            assertTrue(b.received.any { it.line.startsWith("GET /notification/user/survey/details?surveyId=s1") })
            shown().filterIsInstance<EditText>().single().setText("More card games")
            shown().first { it is TextView && it.text.toString() == "Submit" }.performClick()

            val sent = { b.received.filter { it.line.startsWith("POST /notification/user/survey/submit") } }
            val sheet = { allFragments(activity.supportFragmentManager.fragments).filterIsInstance<SurveyBottomSheetFragment>() }
            idleUntil { sent().isNotEmpty() && sheet().isEmpty() }
            assertTrue(sent().toString(), sent().single().body.contains("More card games"))
            // The sheet closes once the answers are taken.
            assertTrue(sheet().isEmpty())
        }
    }
}
