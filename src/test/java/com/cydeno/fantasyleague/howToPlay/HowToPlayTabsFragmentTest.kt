package com.cydeno.fantasyleague.howToPlay

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.fantasyleague.ContainerActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class HowToPlayTabsFragmentTest {

    /** How to play from a sport's match list: one tab per sport, the chosen sport's guide from the backend. */
    @Test
    fun howToPlayShowsTheSportsGuide() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val intent = ContainerActivity.createIntent(
                RuntimeEnvironment.getApplication(), ContainerActivity.FragmentType.HOW_TO_PLAY_FRAGMENT,
                HowToPlayTabsFragment.createArguments(1)
            )
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

            var texts = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while (!texts.contains("Pick your players") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                texts = visibleTexts(activity.window.decorView)
            }
            val requests = backend.received.map { it.toString() }
            assertTrue("$requests", requests.any { it.startsWith("GET /fantasy/zo-app/how-to-play/android?sportId=1") })
            assertTrue("$texts", texts.containsAll(listOf("Cricket", "Kabaddi", "Pick your players", "Choose 11 players within 100 credits")))
        }
    }

    /** A guide served with no scoring categories still shows, with no crash; before the mend selecting the first category threw IndexOutOfBounds. */
    @Test
    fun emptyScoringListStillShowsTheGuide() {
        val crashes = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            StubBackend.start().use { backend ->
                BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
                MainApiModule.urlProvider.saveUrl(backend.baseUrl())
                val intent = ContainerActivity.createIntent(
                    RuntimeEnvironment.getApplication(), ContainerActivity.FragmentType.HOW_TO_PLAY_FRAGMENT,
                    HowToPlayTabsFragment.createArguments(1)
                )
                val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

                var texts = emptyList<String>()
                val end = System.currentTimeMillis() + 30_000
                while (!texts.contains("Pick your players") && System.currentTimeMillis() < end) {
                    Thread.sleep(100)
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                    texts = visibleTexts(activity.window.decorView)
                }
                assertTrue("$texts", texts.containsAll(listOf("Pick your players", "Choose 11 players within 100 credits")))
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertTrue("$crashes", crashes.isEmpty())
    }

    private fun visibleTexts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
}
