package com.velvonix.tictokgame.ui.baazi

import android.graphics.Color
import android.os.Looper
import com.velvonix.tictokgame.database.roomDatabase.AppDatabase
import com.velvonix.tictokgame.databinding.FragmentMelvonorBinding
import com.velvonix.tictokgame.model.melvonor.BaaziData
import com.velvonix.tictokgame.model.melvonor.BaaziDisplayItem
import com.velvonix.tictokgame.model.melvonor.BaaziGameData
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MelvoNorFragmentTest {

    /** The container's category tag hosts the lobby, which shows the stored rail of that category with its cards. */
    @Test
    fun categoryLobbyShowsTheStoredRailFromBaaziDao() {
        val card = { id: String, game: Int -> BaaziDisplayItem(type = 1, uniqueCardId = id, imageUrl = "img", baaziGameData = BaaziGameData(gameTypeId = game)) }
        runBlocking {
            AppDatabase.getInstance().getBaaziDao().resetAndSaveBaaziData(listOf(
                BaaziData(listType = 1, title = "Cards", categoryTitle = "Card games", categoryId = 4, displayItems = mutableListOf(card("a", 7), card("b", 8))),
                BaaziData(listType = 1, title = "Other", categoryTitle = "Other games", categoryId = 5, displayItems = mutableListOf(card("c", 9))),
            ))
        }
        val args = MelvoNorFragment.createArguments(
            fragmentType = MelvoNorFragment.BaaziFragmentType.CategoryList(4),
            backgroundGradient = intArrayOf(Color.BLACK, Color.DKGRAY), statusBarColor = Color.BLACK,
        )
        val intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), ContainerActivity.FragmentTag.BAAZI_CATEGORY_FRAGMENT, args)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

        val binding = { (activity.supportFragmentManager.findFragmentByTag(ContainerActivity.CONTAINER_ACTIVITY_TAG) as MelvoNorFragment).childBinding as FragmentMelvonorBinding }
        val title = { binding().tvCategoryTitle.text?.toString() }
        val end = System.currentTimeMillis() + 30_000
        while (title() != "Card games" && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals("Card games", title())
        assertEquals(1, binding().recyclerView.adapter!!.itemCount)
    }
}
