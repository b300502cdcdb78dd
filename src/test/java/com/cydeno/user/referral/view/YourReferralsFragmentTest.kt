package com.cydeno.user.referral.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cydeno.user.databinding.LayoutReferralEarningsSectionBinding
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class YourReferralsFragmentTest {

    /** With earnings, the refer tab lists the user's referrals; "View all" opens your referrals with the backend's filters and list. */
    @Test
    fun viewAllOpensYourReferralsWithTheBackendsFiltersAndList() {
        val data = Files.createTempDirectory("referral-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data.toFile())
        data.resolve("loyalty/referral/screenData.json").toFile().writeText("""{"topBarItemList": [], "media": {"url": "referral/banner.png"},
            "referralRewardsSection": {"title": "Refer friends and earn", "userWinningsItems": [], "buttonText": "Refer now"},
            "rulesData": {"title": "How referral works", "rulesList": []},
            "earningsSection": {"title": "Your earnings", "withdrawalSection": {"title": "Withdrawable", "amount": "₹150"}, "earningsItemsList": [],
              "yourReferralSection": {"viewAllText": "View all", "title": "Your referrals", "referralStatusPopupData": [],
                "referralInfoList": [{"name": "Asha Rao", "initials": "AR", "amount": {"text": "₹50", "color": "#FFFFFF"}, "date": "12 Dec", "type": 1}]}}}""")
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, ReferralFragment()).commitNow()
            waitFor { find(host.window.decorView, "View all") != null }
            DataBindingUtil.findBinding<LayoutReferralEarningsSectionBinding>(find(host.window.decorView, "View all")!!)!!.viewAllClick.performClick()

            waitFor { shownTexts(host.window.decorView).contains("Ravi Kumar") }
            val texts = shownTexts(host.window.decorView)
            assertTrue(texts.toString(), texts.containsAll(listOf("All", "Joined", "Ravi Kumar", "That's everyone you referred")))
            assertTrue(backend.received.any { it.line == "GET /loyalty/referral/yourReferrals?filter=0" })
        }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
