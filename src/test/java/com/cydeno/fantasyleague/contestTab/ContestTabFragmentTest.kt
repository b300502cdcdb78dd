package com.cydeno.fantasyleague.contestTab

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.cydeno.fantasyleague.ContainerActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ContestTabFragmentTest {

    /** A match card opens the container on the contest tab: the match's tabs, and its contests asked for that match. */
    @Test
    fun matchOpensItsContestTabsAndContestList() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val intent = ContainerActivity.createIntent(
                RuntimeEnvironment.getApplication(), ContainerActivity.FragmentType.CONTEST_TAB_FRAGMENT,
                ContestTabFragment.createArguments(1, 77)
            )
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

            var texts = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while (!texts.contains("Mega Contest") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                texts = visibleTexts(activity.window.decorView)
            }
            val requests = backend.received.map { it.toString() }
            assertTrue("$texts", texts.containsAll(listOf("LIO vs TIG", "Contests", "My Teams", "Mega Contest", "40")))
            assertTrue("$requests", requests.any { it.startsWith("GET /fantasy/zo-app/contest-tabs?matchId=77") })
            assertTrue("$requests", requests.any { it.startsWith("POST /fantasy/zo-app/contests") && it.contains("\"matchId\":77") })
        }
    }

    private fun visibleTexts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
}
