package com.cydeno.bridaVik.offers

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.bridaVik.common.ContainerActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OffersBaseFragmentTest {

    /** The wallet's offers entry opens the offers screen with the backend's offers of the selected tab. */
    @Test
    fun walletOffersEntryListsTheOffers() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val wallet = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.MY_OFFERS_NEW, null)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitFor { find(root, "Add cash bonus") != null }
        val request = b.received.first { it.line == "POST /offer/benefits" }
        assertTrue(request.body, request.body.contains("\"filterId\":1"))
        assertTrue(find(root, "Add cash bonus") != null && find(root, "Available") != null)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
