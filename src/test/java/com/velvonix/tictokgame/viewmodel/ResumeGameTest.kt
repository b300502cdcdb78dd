package com.velvonix.tictokgame.viewmodel

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.autoRefund.GameMetaDataUtilityHelper
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.model.UserMelvoNor
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ResumeGameTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * A game joined minutes ago never ended: the home screen asks the server for it and offers to resume it. A tap
     * on Resume game goes back to the match (the launch resumes it) without a boot pick.
     */
    @Test
    fun unfinishedGameIsOfferedOnHomeAndResumed() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        runBlocking { GameMetaDataUtilityHelper.onTournamentJoined("u42", 7, "b10") }
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val end = System.currentTimeMillis() + 30_000
            while (home.supportFragmentManager.fragments.none { it is StandardDialog } && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(1, backend.received.count { it.line.startsWith("GET /gameserver/games/resumeDetails") })
            val dialog = home.supportFragmentManager.fragments.first { it is StandardDialog } as StandardDialog
            val shown = texts(dialog.requireDialog().window!!.decorView)
            assertTrue(shown.toString(), "Ludo Duel" in shown && "Resume game" in shown)

            val root = dialog.requireDialog().window!!.decorView
            val button = views(root).first { it is TextView && it.text.toString() == "Resume game" }
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            val x = at[0] + button.width / 2f
            val y = at[1] + button.height / 2f
            val t = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            var launch: android.content.Intent? = null
            val until = System.currentTimeMillis() + 60_000
            while (launch == null && System.currentTimeMillis() < until) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                launch = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MatchMakingActivity::class.java.name }
            }
            @Suppress("DEPRECATION")
            assertTrue(launch!!.getParcelableExtra<UserMelvoNor>("bundle_user_info")!!.resumingGameFlow)
        }
    }
}
