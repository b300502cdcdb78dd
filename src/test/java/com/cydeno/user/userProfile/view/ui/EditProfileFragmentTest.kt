package com.cydeno.user.userProfile.view.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cydeno.user.UserContainerActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class EditProfileFragmentTest {

    /** The edit_profile link opens profile editing with the backend's form; the name typed in it is saved with the chosen avatar and becomes the user's name. */
    @Test
    fun editProfileSavesTheNameTyped() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/edit_profile")

        val screen = Robolectric.buildActivity(UserContainerActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        waitFor { shown(screen.window.decorView).any { it.text.toString() == "Save" } }
        assertTrue(shown(screen.window.decorView).map { it.text.toString() }.containsAll(listOf("Edit your profile", "Name")))
        shown(screen.window.decorView).filterIsInstance<EditText>().single().setText("Ravi")
        shown(screen.window.decorView).first { it.text.toString() == "Save" }.performClick()

        waitFor { backend.received.any { it.line == "POST /loyalty/editProfile" } }
        val save = backend.received.first { it.line == "POST /loyalty/editProfile" }
        assertTrue(save.body, save.body.contains("\"formData\":{\"name\":\"Ravi\"}"))
        waitFor { User.defaultUser.name == "Ravi" }
        assertNotEquals("Ravi", User.defaultUser.phoneVerificationId)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    private fun shown(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
}
