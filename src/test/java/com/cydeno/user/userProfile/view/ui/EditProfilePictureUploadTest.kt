package com.cydeno.user.userProfile.view.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.user.UserContainerActivity
import com.cydeno.user.userProfile.view.adapter.ProfileAvatarAdapter
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class EditProfilePictureUploadTest {

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** In profile editing, tapping the upload tile opens the picture picker; the picked picture is uploaded and the form is fetched again to show it. */
    @Test
    fun aPickedPictureIsUploadedAndTheFormReloaded() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/edit_profile")
            val screen = Robolectric.buildActivity(UserContainerActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
            waitFor { avatarList(screen.window.decorView)?.findViewHolderForAdapterPosition(1) != null }

            avatarList(screen.window.decorView)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val picker = shadowOf(screen).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker?.intent?.action)
            val picture = Files.createTempFile("avatar", ".jpg").toFile().apply { writeText("picture-bytes") }
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

            waitFor { backend.received.count { it.line == "GET /loyalty/editProfile" } >= 2 }
            val upload = backend.received.first { it.line == "POST /loyalty/uploadProfilePic" }
            assertTrue(upload.body, upload.body.contains("name=\"image\"") && upload.body.contains("picture-bytes"))
            assertEquals(2, backend.received.count { it.line == "GET /loyalty/editProfile" })
        }
    }

    private fun avatarList(view: View): RecyclerView? = when {
        view is RecyclerView && view.adapter is ProfileAvatarAdapter -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { avatarList(view.getChildAt(it)) }
        else -> null
    }
}
