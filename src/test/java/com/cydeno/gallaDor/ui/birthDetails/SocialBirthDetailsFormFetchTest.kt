package com.cydeno.gallaDor.ui.birthDetails

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.OpenSocialBirthDetailsEditFragment
import com.velvonix.tictokgame.utils.post
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SocialBirthDetailsFormFetchTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opened without a filled form (as the companion chat asks for it), the birth-details editor fetches its form by the form id it was given and shows it. */
    @Test
    fun editorWithoutAFormFetchesItsFormById() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        OpenSocialBirthDetailsEditFragment(home.supportFragmentManager, agentId = "a1", source = 2, formId = 5).post()

        val editor = { home.supportFragmentManager.findFragmentByTag("social_birth_details_edit_fragment") as? SocialBirthDetailsEditFragment }
        val end = System.currentTimeMillis() + 30_000
        while ("Tell us when you were born" !in (editor()?.view?.let { texts(it) } ?: emptyList()) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line == "GET /gameserver/zo-buddy/fetchForm?formId=5" })
        assertTrue("Tell us when you were born" in texts(editor()!!.requireView()))
    }
}
