package com.cydeno.user.settings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.user.UserContainerActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class NewSettingFragmentTest {

    /**
     * The settings link opens the user container on settings, which lists the rows the backend sends;
     * its language row opens the language screen for a result, its sounds row the sounds manager.
     */
    @Test
    fun settingsScreenListsTheBackendsOptions() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/settings")
        val intent = shadowOf(launcher).nextStartedActivity

        val screen = Robolectric.buildActivity(UserContainerActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while (!shownTexts(screen.window.decorView).contains("Privacy policy") && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(shownTexts(screen.window.decorView).containsAll(listOf("Sounds and vibration", "Privacy policy")))
        assertTrue(backend.received.any { it.line == "GET /loyalty/general/settings/details" })

        clickable(texts(screen.window.decorView).first { it.text.toString() == "Language" }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val language = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ContainerActivity.FragmentTag.LANGUAGE_FRAGMENT, language.intent.getSerializableExtra("bundle_fragment"))
        assertEquals(123, language.requestCode)

        clickable(texts(screen.window.decorView).first { it.text.toString() == "Sounds and vibration" }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sounds = shadowOf(screen).nextStartedActivity ?: shadowOf(screen.application).nextStartedActivity
        assertEquals(UserContainerActivity.FragmentType.SOUNDS_MANAGER_FRAGMENT, sounds.getSerializableExtra("bundle_fragment"))
    }

    /** A KYC details row that the backend sends without a link does nothing when tapped: the settings screen stays. */
    @Test
    fun kycRowWithoutALinkKeepsTheSettingsScreen() {
        val data = Files.createTempDirectory("backend")
        val source = Paths.get("stubs/backend/data")
        Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        val details = data.resolve("loyalty/general/settings/details.json")
        Files.writeString(details, Files.readString(details).replace("{\"options\": [", "{\"options\": [{\"title\": \"KYC details\", \"subtitle\": \"\", \"iconUrl\": \"\", \"type\": 9}, "))
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/settings")
            val intent = shadowOf(launcher).nextStartedActivity

            val screen = Robolectric.buildActivity(UserContainerActivity::class.java, intent).setup().get()
            val end = System.currentTimeMillis() + 30_000
            while (!shownTexts(screen.window.decorView).contains("KYC details") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }

            clickable(texts(screen.window.decorView).first { it.text.toString() == "KYC details" }).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(shownTexts(screen.window.decorView).containsAll(listOf("KYC details", "Privacy policy")))
            assertEquals(null, shadowOf(screen).nextStartedActivity)
        }
    }

    private fun shownTexts(view: View): List<String> = texts(view).map { it.text.toString() }

    private fun texts(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)
}
