package com.velvonix.tictokgame.ui.baazi

import android.graphics.Color
import android.os.Looper
import com.velvonix.tictokgame.database.roomDatabase.AppDatabase
import com.velvonix.tictokgame.databinding.FragmentMelvonorBinding
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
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

/**
 * Apart from [MelvoNorFragmentTest] (a JVM of its own): the lobby that this test opens stores the served list
 * in the app's database, which the stored-rail test of that class must not see.
 */
@RunWith(RobolectricTestRunner::class)
class MelvoNorServedLobbyTest {

    /** With nothing stored, the lobby fetches the served lobby list, stores it and shows its rail (Ludo Duel). */
    @Test
    fun anEmptyLobbyShowsTheServedList() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val args = MelvoNorFragment.createArguments(
            fragmentType = MelvoNorFragment.BaaziFragmentType.CategoryList(1),
            backgroundGradient = intArrayOf(Color.BLACK, Color.DKGRAY), statusBarColor = Color.BLACK,
        )
        val intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), ContainerActivity.FragmentTag.BAAZI_CATEGORY_FRAGMENT, args)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

        val list = { ((activity.supportFragmentManager.findFragmentByTag(ContainerActivity.CONTAINER_ACTIVITY_TAG) as MelvoNorFragment).childBinding as FragmentMelvonorBinding).recyclerView }
        val end = System.currentTimeMillis() + 30_000
        while ((list().adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.toString(), b.received.any { it.line.startsWith("GET /config_service/baazi/list") })
        assertEquals(7, runBlocking { AppDatabase.getInstance().getBaaziDao().getNewBaaziDisplayList() }!!.single().displayItems!!.single().gameId)
        assertEquals(1, list().adapter!!.itemCount)
    }
}
