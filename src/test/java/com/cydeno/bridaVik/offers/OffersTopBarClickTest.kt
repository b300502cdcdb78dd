package com.cydeno.bridaVik.offers

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.velvonix.tictokgame.data.model.ActionType
import com.velvonix.tictokgame.data.model.OffersTabType
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.ui.baazi.ActivityAreaClickHandler
import com.velvonix.tictokgame.ui.baazi.MelvoNorFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OffersTopBarClickTest {

    /** The home top bar's offers icon opens the offers screen on its all-offers tab, through the application's listener. */
    @Test
    fun homeTopBarOffersClickOpensTheOffersScreen() {
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ActivityAreaClickHandler(MelvoNorFragment(), home).handleClick(TopBarIconData(actionType = ActionType.OFFER.type))
        val end = System.currentTimeMillis() + 30_000
        while (shadowOf(home).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, next?.component?.className)
        assertEquals(ContainerActivity.FragmentTag.MY_OFFERS_NEW, next.getSerializableExtra("bundle_fragment"))
        assertEquals(OffersTabType.ALL_OFFERS.type, next.getBundleExtra("bundle_fragment_argument")?.getInt("REQUEST_TAB_TYPE"))
    }
}
