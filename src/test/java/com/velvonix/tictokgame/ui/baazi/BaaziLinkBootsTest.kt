package com.velvonix.tictokgame.ui.baazi

import android.graphics.Color
import android.net.Uri
import android.os.Looper
import com.velvonix.tictokgame.database.roomDatabase.AppDatabase
import com.velvonix.tictokgame.model.melvonor.BaaziData
import com.velvonix.tictokgame.model.melvonor.BaaziDisplayItem
import com.velvonix.tictokgame.model.melvonor.BaaziGameData
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import kotlinx.coroutines.runBlocking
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
class BaaziLinkBootsTest {

    /** A game opened by its lobby link keeps its card's boot screen: the boot dialog asks for the game's boots. */
    @Test
    fun aGameLinkOpensItsBoots() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        runBlocking {
            BaaziRepository().getSuspendStaticGameListDataDefault(forceCall = true)
            AppDatabase.getInstance().getBaaziDao().resetAndSaveBaaziData(listOf(BaaziData(listType = 1, title = "Cards", categoryId = 4,
                displayItems = mutableListOf(BaaziDisplayItem(type = 1, uniqueCardId = "a", imageUrl = "img", gameId = 7, baaziGameData = BaaziGameData(gameTypeId = 7, isShowBootScreen = true))))))
        }
        val args = MelvoNorFragment.createArguments(deepLink = Uri.parse("https://n0/melvonor?game_id=7"), fragmentType = MelvoNorFragment.BaaziFragmentType.CategoryList(4),
            backgroundGradient = intArrayOf(Color.BLACK, Color.DKGRAY), statusBarColor = Color.BLACK)
        val intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), ContainerActivity.FragmentTag.BAAZI_CATEGORY_FRAGMENT, args)
        Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        val end = System.currentTimeMillis() + 30_000
        while (b.received.none { it.line.contains("baazi/boots") } && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line.startsWith("GET /config_service/baazi/boots") && "gameId=7" in it.line })
    }
}
