package com.cydeno.gallaDor.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.gameBuddy.bottomSheet.CallBottomSheet
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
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
class SocialFeedCardCallTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** An expert's social card in the home feed: tapped, its call interaction opens the start-call sheet for that host. */
    @Test
    fun expertCardTapOpensTheCallSheet() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putString("user_data_token", "tok42").commit()
        val data = Files.createTempDirectory("social-feed-data").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data)
        val list = File(data, "config_service/zo-play/v2/list.json")
        val feed = JSONObject(list.readText())
        feed.getJSONArray("sections").getJSONObject(0).getJSONArray("list").put(JSONObject("""{"id":"row2","listType":4,
            "cards":[{"id":"card5","dataId":"d5","uiType":12,"uiObject":{"title":"Experts","imageUrl":""}}]}"""))
        feed.getJSONArray("dataList").put(JSONObject("""{"id":"d5","actionType":"SOCIAL","social":{"type":4,"portraitSmallCardData":
            {"id":"e9","name":"Asha Rao","profilePic":"","colorGradient":["#FFFFFF"],
             "cardInteraction":{"type":2,"data":{"hostId":"h9"}}}}}"""))
        list.writeText(feed.toString())
        StubBackend.start(data.toPath()).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val name = { views(home.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Asha Rao" } }
            var end = System.currentTimeMillis() + 30_000
            while (name() == null && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            // the card's root is the view under the list that holds the name
            var card: View = name()!!
            while ((card.parent as View).javaClass.simpleName != "RecyclerView") card = card.parent as View
            card.performClick()
            val sheet = { home.supportFragmentManager.fragments.filterIsInstance<CallBottomSheet>().firstOrNull() }
            end = System.currentTimeMillis() + 10_000
            while (sheet() == null && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(home.supportFragmentManager.fragments.toString(), sheet() != null)
            assertTrue("${sheet()?.arguments?.keySet()?.map { sheet()?.arguments?.get(it) }}", sheet()!!.arguments.toString().contains("h9"))
        }
    }
}
