package com.velvonix.tictokgame.tournament

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.tournament.databinding.FragmentTournamentHomeBinding
import com.velvonix.tictokgame.tournament.ui.esportsNew.EsportsTournamentHomeFragment
import com.velvonix.tictokgame.tournament.ui.tournamentList.TpTournamentMainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** The esports screen's tests: a signed-in user opens game 7's esports home against the backend stand-in. */
object EsportsScreens {

    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A finger's touch (down, up) at the view's centre in its window. */
    fun touch(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun openHome(backend: StubBackend): TpTournamentMainActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        val intent = Intent(app, TpTournamentMainActivity::class.java).putExtra("game_id", "7")
        val screen = Robolectric.buildActivity(TpTournamentMainActivity::class.java, intent).setup().get()
        idleUntil { "12/50 joined" in texts(screen.window.decorView) }
        return screen
    }

    fun homeBinding(screen: TpTournamentMainActivity): FragmentTournamentHomeBinding {
        val home = screen.supportFragmentManager.fragments.filterIsInstance<EsportsTournamentHomeFragment>().single()
        return EsportsTournamentHomeFragment::class.java.getDeclaredField("_binding")
            .apply { isAccessible = true }.get(home) as FragmentTournamentHomeBinding
    }
}
