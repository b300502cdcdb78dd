package com.cydeno.gameBuddy.fragments

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.cydeno.bridaVik.common.ContainerActivity
import com.cydeno.gameBuddy.databinding.FragmentBuddyHostBinding
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HostBuddyWithdrawTest {

    /** The host dashboard's withdraw button opens the withdrawal screen for the host's wallet (OpenWithdrawalMoneyFragment). */
    @Test
    fun withdrawButtonOpensTheWithdrawalForTheHostWallet() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/buddyHost")
            val intent = shadowOf(home).nextStartedActivity!!
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()

            val field = HostBuddyFragment::class.java.getDeclaredField("_binding").apply { isAccessible = true }
            fun binding() = screen.supportFragmentManager.fragments.filterIsInstance<HostBuddyFragment>().firstOrNull()
                ?.let { field.get(it) as FragmentBuddyHostBinding? }
            val end = System.currentTimeMillis() + 30_000
            while (binding()?.gradientFooter?.text?.toString() != "₹120" && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            binding()!!.withdrawButton.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

            val started = shadowOf(screen).nextStartedActivity!!
            assertEquals(ContainerActivity::class.java.name, started.component?.className)
            assertEquals(ContainerActivity.FragmentType.WITHDRAW_MONEY, started.getSerializableExtra("bundle_fragment"))
            assertEquals(UserWalletType.BUDDY_HOST,
                started.getBundleExtra("bundle_fragment_argument")?.getParcelable<UserWalletType>("USER_WALLET_TYPE"))
        }
    }
}
