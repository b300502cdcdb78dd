package com.velvonix.tictokgame.fragments

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class CydenoStreakJoinTest {

    /** The backend's data with one published mission. */
    private fun dataWithMission(): Path {
        val dir = Files.createTempDirectory("streak-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir.toFile())
        val mission = """{"contestId":"m1","statusText":"Live","title":"Ludo 3-day streak","icon":"","prizePool":300.0,"winnings":0.0,""" +
            """"joinedUsers":4,"remainingUsers":96,"startTime":0,"endTime":0,"claimExpiry":0,"freeEntry":false,"entryFee":10.0,""" +
            """"status":"PUBLISHED","userStreakDetails":{"type":"DAILY","length":3,"currentProgress":0},"claimType":"USER_CLAIM",""" +
            """"debitWalletSubcategory":"STREAK","ctaText":"Play","startTimer":{"time":4102444800000,"label":"Starts in"},"templateId":"t1"}"""
        dir.resolve("feature_labs/streaks/published.json").toFile().writeText(
            """{"carousel": [], "showJoinedMissions": false, "missionsData": {"title": "Live streaks", "description": "Play daily to win", "missions": [$mission], "zeroContestText": "No live streaks today"}}"""
        )
        return dir
    }

    /** Joining from a mission's sheet opens the price break-up for its entry; a paid break-up joins the mission, and the sheet closes. */
    @Test
    fun paidBreakUpJoinsTheMission() = StubBackend.start(dataWithMission()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/cydeno_streaks?taskType=DAILY&gameId=7")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { find(activity.window.decorView, "Ludo 3-day streak") != null }
        find(activity.window.decorView, "Details")!!.performClick()
        val sheet = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CydenoStreakBottomSheet>().firstOrNull() }
        waitFor { sheet()?.dialog?.window?.decorView?.let { find(it, "Play daily") } != null }
        val join = views(sheet()!!.dialog!!.window!!.decorView).filterIsInstance<TextView>().first { it.text.startsWith("Join with") }
        join.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val breakUp = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.velvonix.tictokgame.core.ContainerActivity.FragmentTag.PRICE_BREAK_UP_SCREEN, breakUp.intent.getSerializableExtra("bundle_fragment"))
        assertTrue(b.received.none { it.line.startsWith("POST /feature_labs/streaks/join") })
        shadowOf(activity).receiveResult(breakUp.intent, Activity.RESULT_OK, android.content.Intent().putStringArrayListExtra("CONTEST_IDS", arrayListOf("m1")))
        waitFor { b.received.any { it.line == "POST /feature_labs/streaks/join?missionId=m1" } }
        waitFor { sheet() == null }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)

    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text && it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
