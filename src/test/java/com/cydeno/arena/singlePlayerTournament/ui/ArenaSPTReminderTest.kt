package com.cydeno.arena.singlePlayerTournament.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cydeno.arena.databinding.RegisteredSptCardViewBinding
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ArenaSPTReminderTest {

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** On the arena tab, the reminder of the user's upcoming tournament opens the reminder dialog; its set-reminder button shows the reminder's toast. */
    @Test
    fun theReminderDialogsButtonSetsTheReminder() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val listing = ArenaSPTListingFragment.newInstance()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, listing).commitNow()

            waitFor { card(listing.requireView())?.vReminderBackground?.visibility == View.VISIBLE }
            card(listing.requireView())!!.vReminderBackground.performClick()
            waitFor { listing.childFragmentManager.fragments.any { it is StandardDialog } }
            val dialog = listing.childFragmentManager.fragments.first { it is StandardDialog } as StandardDialog
            waitFor { textView(dialog.dialog!!.window!!.decorView, "Remind me") != null }
            textView(dialog.dialog!!.window!!.decorView, "Remind me")!!.performClick()
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Reminder set", ShadowToast.getTextOfLatestToast())
        }
    }

    private fun card(view: View): RegisteredSptCardViewBinding? =
        DataBindingUtil.getBinding<ViewDataBinding>(view) as? RegisteredSptCardViewBinding
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { card(g.getChildAt(it)) } }

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
