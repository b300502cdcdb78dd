package com.velvonix.tictokgame.story

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.repo.ActivityAreaRepository
import com.velvonix.tictokgame.data.model.StoriesTabIds
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class StoryActivityTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The story rail: the activity-area fetch stores the backend's story strip, the rail lists the tab's stories, and a
     * tap on the second opens the player on that story, which plays its item from the store and keeps it as seen.
     */
    @Test
    fun aStoryTappedInTheRailPlaysItsItemsFromTheStore() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        runBlocking { ActivityAreaRepository.refreshActivityAreas(true) }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rail = OuterStoriesAdapter()
        host.setContentView(RecyclerView(host).apply {
            layoutManager = LinearLayoutManager(host)
            adapter = StoriesContainerAdapter(rail)
        })
        rail.setList(runBlocking { StoriesRepository().loadTabStories(StoriesTabIds.BAAZI) }!!)
        shadowOf(Looper.getMainLooper()).idle()
        val row = views(host.window.decorView).filterIsInstance<RecyclerView>().single { it.adapter === rail }
        assertEquals(2, row.childCount)
        row.getChildAt(1).performClick()

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(listOf("story-1", "story-2"), intent.getStringArrayListExtra("story_id_list"))
        val player = Robolectric.buildActivity(StoryActivity::class.java, intent).setup().get()
        val shown = { views(player.window.decorView).filterIsInstance<TextView>().map { it.text.toString() } }
        val end = System.currentTimeMillis() + 30_000
        while ("New games" !in shown() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(shown().toString(), "New games" in shown())
        val seen = { runBlocking { StoriesRepository().fetchStoryItems("story-2") }!!.storyItems.single().isSeen }
        while (!seen() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(seen())
    }
}
