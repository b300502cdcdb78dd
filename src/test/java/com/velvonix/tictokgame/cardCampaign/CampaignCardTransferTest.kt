package com.velvonix.tictokgame.cardCampaign

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.cydeno.corelib.utils.CoreLibConfig
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.databinding.LayoutCardSellFragmentBinding
import com.velvonix.tictokgame.databinding.LayoutCardTransferBinding
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CampaignCardTransferTest {

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Transfer from the cards screen: one held card picked, a phone number given, the backend gets both and its answer shows. */
    @Test
    fun transferSendsThePickedCardToTheNumber() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        CoreLibConfig.setAssetBaseUrl(backend.baseUrl().trimEnd('/'))
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/card_campaign")
        val host = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        fun cards() = host.supportFragmentManager.fragments.filterIsInstance<AllCardsFragment>().firstOrNull()
        idleUntil { runCatching { cards()!!.allCardsBinding.mainTitle.text.isNotEmpty() }.getOrDefault(false) }
        cards()!!.allCardsBinding.transferCardsButton.performClick()
        idleUntil { all(host.window.decorView).any { it is CampaignCardView } }
        val transfer = host.supportFragmentManager.fragments.filterIsInstance<CampaignCardTransferFragment>().single()
        val picker = (all(host.window.decorView).first { it is CampaignCardView } as CampaignCardView).binding
        idleUntil { picker.ibMinus.drawable != null && picker.ibPlus.drawable != null }
        // The title reads on its band, and the picker's two buttons are told apart by what they show.
        val drawn = host.window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).apply { it.draw(Canvas(this)) } }
        val title = binding<LayoutCardSellFragmentBinding>(transfer).tvTitle
        val titleAt = IntArray(2).also { title.getLocationInWindow(it) }
        val band = drawn.getPixel(titleAt[0] + 2, titleAt[1] + 2)
        assertTrue(title.text.toString(), ColorUtils.calculateContrast(title.currentTextColor, band) >= 4.5)
        assertFalse(image(picker.ibMinus).sameAs(image(picker.ibPlus)))
        touch(host, picker.ibPlus)
        binding<LayoutCardSellFragmentBinding>(transfer).btnSubmit.performClick()
        idleUntil { transfer.childFragmentManager.fragments.any { it is TransferCardBottomSheet && it.view != null } }
        val sheet = transfer.childFragmentManager.fragments.filterIsInstance<TransferCardBottomSheet>().single()
        all(sheet.requireView()).filterIsInstance<EditText>().single().setText("9876543210")
        binding<LayoutCardTransferBinding>(sheet).btnSubmit.performClick()
        // The result dialog is shown once the transfer's answer is processed, not when the request is sent.
        idleUntil { transfer.childFragmentManager.fragments.any { it is DialogFragment && it !is TransferCardBottomSheet && it.view != null } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val sent = backend.received.single { it.line.startsWith("POST /feature_labs/cardCampaign/transfer") }
        assertTrue(sent.body, "\"mobile\":\"9876543210\"" in sent.body && "{\"id\":\"c1\",\"count\":1}" in sent.body)
        val result = transfer.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(texts(result.requireView()).toString(), "Cards sent" in texts(result.requireView()))
    }

    private fun image(view: ImageView) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).apply { view.draw(Canvas(this)) }

    /** A finger's touch where the screen shows the view. */
    private fun touch(activity: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 80)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> binding(owner: Any): T =
        (owner.javaClass.getDeclaredField("_binding").apply { isAccessible = true }.get(owner) as T)

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
