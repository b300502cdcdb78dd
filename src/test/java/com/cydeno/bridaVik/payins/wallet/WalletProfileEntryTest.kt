package com.cydeno.bridaVik.payins.wallet

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.user.UserContainerActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class WalletProfileEntryTest {

    /** The wallet's profile entry opens the user container on the profile screen. */
    @Test
    fun profileEntryOpensTheProfile() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val wallet = BaseWalletFragment.newInstance() as WalletFragmentV2
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, wallet).commitNow()

            wallet.binding.profileView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val profile = shadowOf(host).nextStartedActivity
            assertEquals(UserContainerActivity::class.java.name, profile.component?.className)
            assertEquals(UserContainerActivity.FragmentType.NEW_USER_PROFILE_FRAGMENT, profile.getSerializableExtra("bundle_fragment"))
        }
    }
}
