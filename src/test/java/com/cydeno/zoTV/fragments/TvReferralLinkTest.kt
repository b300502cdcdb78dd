package com.cydeno.zoTV.fragments

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.user.referral.view.ReferralFragment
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
class TvReferralLinkTest {

    /** The tvReferral link shows the referral screen over the TV home, handed the referral link with the share flag. */
    @Test
    fun referralLinkShowsTheReferralScreen() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val intent = Intent(RuntimeEnvironment.getApplication(), TvHomeActivity::class.java)
                .setData(Uri.parse(backend.baseUrl() + "tvReferral?share_refer_link=true"))
            val home = Robolectric.buildActivity(TvHomeActivity::class.java, intent).setup().get()
            val referral = { home.getRootFragment()?.childFragmentManager?.fragments?.filterIsInstance<ReferralFragment>()?.firstOrNull() }
            val end = System.currentTimeMillis() + 30_000
            while (referral()?.view == null && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            val link = referral()?.arguments?.getString("bundle_aap_link").orEmpty()
            assertTrue("${home.getRootFragment()?.childFragmentManager?.fragments}", referral()?.isResumed == true)
            assertTrue(link, "referral" in link && "share_refer_link=true" in link)
        }
    }
}
