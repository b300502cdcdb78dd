package com.cydeno.user.deleteaccount

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class DeletedAccountNavigationActivityTest {

    /** Deleting the account (settings' continue) opens the first step with what deletion removes and what the wallet holds. */
    @Test
    fun deleteAccountShowsTheDeletionInfoAndWallet() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val screen = Robolectric.buildActivity(DeletedAccountNavigationActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while (!shownTexts(screen.window.decorView).contains("Winnings") && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val texts = shownTexts(screen.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Before you go", "Your games history will be removed", "Winnings", "120")))
        assertTrue(backend.received.any { it.line == "GET /loyalty/user/account/v3/deletionInfo" })
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
