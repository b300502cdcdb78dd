package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.graphics.Color
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.database.roomDatabase.AppDatabase
import com.velvonix.tictokgame.databinding.FragmentMelvonorBinding
import com.velvonix.tictokgame.model.melvonor.BaaziData
import com.velvonix.tictokgame.model.melvonor.BaaziDisplayItem
import com.velvonix.tictokgame.model.melvonor.BaaziGameData
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.ui.baazi.MelvoNorFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.zoplay.entertainment.R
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameConfigDialogTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Tapping a game card in the lobby opens the entry-fee dialog, which shows the served boots of the card's game. */
    @Test
    fun tappingAGameCardOpensTheBootDialogForThatGame() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        runBlocking {
            BaaziRepository().getSuspendStaticGameListDataDefault(forceCall = true)
            AppDatabase.getInstance().getBaaziDao().resetAndSaveBaaziData(listOf(BaaziData(listType = 1, title = "Cards", categoryId = 4,
                displayItems = mutableListOf(BaaziDisplayItem(type = 1, uniqueCardId = "a", imageUrl = "img", gameId = 7, baaziGameData = BaaziGameData(gameTypeId = 7, isShowBootScreen = true))))))
        }
        val args = MelvoNorFragment.createArguments(fragmentType = MelvoNorFragment.BaaziFragmentType.CategoryList(4),
            backgroundGradient = intArrayOf(Color.BLACK, Color.DKGRAY), statusBarColor = Color.BLACK)
        val intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), ContainerActivity.FragmentTag.BAAZI_CATEGORY_FRAGMENT, args)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val lobby = activity.supportFragmentManager.findFragmentByTag(ContainerActivity.CONTAINER_ACTIVITY_TAG) as MelvoNorFragment
        val rails = (lobby.childBinding as FragmentMelvonorBinding).recyclerView
        val cards = { (rails.getChildAt(0) as? android.view.ViewGroup)?.let { findRecycler(it) } }
        waitFor { (cards()?.childCount ?: 0) > 0 }

        cards()!!.getChildAt(0).performClick()
        val boots = { (lobby.childFragmentManager.findFragmentByTag("GameConfigDialog") as? GameConfigDialog)?.dialog?.window?.decorView?.findViewById<RecyclerView>(R.id.rvBootList) }
        waitFor { (boots()?.childCount ?: 0) == 2 }

        assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line.contains("baazi/boots?gameId=7") })
        assertEquals(2, boots()?.childCount)
    }

    private fun findRecycler(g: android.view.ViewGroup): RecyclerView? {
        for (i in 0 until g.childCount) {
            val c = g.getChildAt(i)
            if (c is RecyclerView) return c
            if (c is android.view.ViewGroup) findRecycler(c)?.let { return it }
        }
        return null
    }
}
