package com.velvonix.tictokgame.signupAnimation

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.authentication.utils.buildSignupBundle
import com.velvonix.tictokgame.navigateAfterLogin
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ZoPlaySignupBenefitActivityTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private val animation = """{"topBarData": {"walletAmount": "₹150"},
        "bottomNavDetails": {"list": [{"TITLE": "Refer", "TAB_TYPE": 1}, {"TITLE": "Wallet", "TAB_TYPE": 4},
            {"TITLE": "Home", "TAB_TYPE": 3, "isHomeTab": true}, {"TITLE": "Profile", "TAB_TYPE": 5}, {"TITLE": "Chat", "TAB_TYPE": 6}],
            "backgroundData": {"backgroundGradient": ["#12062E"], "borderGradient": ["#3A1C71"], "curverGradient": ["#3A1C71"], "shadowBackgroundGradient": ["#000000"], "bottomLineGradient": ["#3A1C71"]}},
        "tabDetails": [], "homeData": {"sections": [], "dataList": []},
        "signupBenefitsData": {"benefitsList": [{"type": 1, "prize": 100.0, "description": "Welcome bonus"}], "animationGameImagesList": [],
            "openingTitlePrimary": "Welcome!", "openingDescriptionPrimary": "Your sign-up rewards", "openingDescriptionSecondary": "are ready",
            "openingTitleSecondary": "Rewards", "vipIcon": null, "walletIcon": null},
        "interfaceConfig": {"APP_INTERFACE": "IN", "COUNTRY": "IN", "iso2Code": "IN", "numberLocale": "en",
            "CURRENCY_CONFIG": {"currency": "INR", "scale": 2, "symbol": "₹", "keepTrailingZeroes": false, "maxAmountWithDecimal": 2}}}"""

    /** After a new sign-up with its animation assets at hand, the benefit screen opens over the home and shows the rewards. */
    @Test
    fun newSignupOpensTheBenefitScreenOverHome() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // The sign-up animation's assets, as the login flow leaves them once downloaded and unpacked.
        File(app.filesDir, "Assets_Folder/signup/signup_assets").mkdirs()
        val login = Robolectric.buildActivity(Activity::class.java).setup().get()
        navigateAfterLogin(login, 0, animation.buildSignupBundle("${backend.baseUrl()}static/signup_assets.zip"))
        // Newest first: the benefit screen on top of the home.
        val started = generateSequence { shadowOf(login).nextStartedActivity }.toList()
        assertEquals(listOf(ZoPlaySignupBenefitActivity::class.java.name, ZOPlayActivity::class.java.name), started.map { it.component?.className })
        val benefit = started[0]
        val screen = Robolectric.buildActivity(ZoPlaySignupBenefitActivity::class.java, benefit).setup().get()
        val end = System.currentTimeMillis() + 20_000
        fun shown() = (screen.supportFragmentManager.findFragmentByTag("tag_signup_benefit_animation_fragment")?.view)?.let(::texts).orEmpty()
        while ("Welcome!" !in shown() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(shown().toString(), shown().containsAll(listOf("Welcome!", "Rewards", "₹100", "Welcome bonus")))
    }

    /** A benefit card of a kind this app version does not know is skipped, and the next reward still shows. */
    @Test
    fun anUnknownCardKindIsSkippedAndTheNextRewardShows() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "Assets_Folder/signup/signup_assets").mkdirs()
        val login = Robolectric.buildActivity(Activity::class.java).setup().get()
        val data = animation.replace("""[{"type": 1,""", """[{"type": 9, "prize": 50.0, "description": "Newer reward"}, {"type": 1,""")
        navigateAfterLogin(login, 0, data.buildSignupBundle("${backend.baseUrl()}static/signup_assets.zip"))
        val benefit = generateSequence { shadowOf(login).nextStartedActivity }.first()
        val screen = Robolectric.buildActivity(ZoPlaySignupBenefitActivity::class.java, benefit).setup().get()
        val end = System.currentTimeMillis() + 20_000
        fun shown() = (screen.supportFragmentManager.findFragmentByTag("tag_signup_benefit_animation_fragment")?.view)?.let(::texts).orEmpty()
        while ("Welcome bonus" !in shown() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(shown().toString(), "Welcome bonus" in shown())
    }
}
