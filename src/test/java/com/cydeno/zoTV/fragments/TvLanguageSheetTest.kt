package com.cydeno.zoTV.fragments

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.cydeno.stringsModule.StringsHelper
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
class TvLanguageSheetTest {

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** The tvLanguage link opens the language sheet with the backend's languages; a language ticked and saved is posted with the one already chosen. */
    @Test
    fun languageLinkSavesTheLanguagesTicked() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val intent = Intent(RuntimeEnvironment.getApplication(), TvHomeActivity::class.java)
                .setData(Uri.parse(backend.baseUrl() + "tvLanguage"))
            val home = Robolectric.buildActivity(TvHomeActivity::class.java, intent).setup().get()
            val sheet = { home.getRootFragment()?.childFragmentManager?.findFragmentByTag("MultipleLanguageSelectionBottomSheet") as? MultipleLanguageSelectionBottomSheet }
            val boxes = { sheet()?.view?.let { views(it).filterIsInstance<CheckBox>() } ?: emptyList() }
            idle { boxes().size == 3 }
            boxes()[1].performClick()
            sheet()!!.view!!.let { v -> views(v).first { it is com.cydeno.uitoolkit.ui.CydenoButton } }.performClick()
            idle { backend.received.any { it.line.startsWith("POST /shorts/setLanguages") } }
            assertTrue(backend.received.map { it.toString() }.filter { "analytics" !in it }.toString(),
                backend.received.any { it.line.startsWith("POST /shorts/setLanguages") && it.body.contains("\"languageCodeList\":[\"en\",\"hi\"]") })
        }
    }
}
