package com.velvonix.tictokgame.ui.chatRoom

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoplay.entertainment.R
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import io.agora.chat.ChatClient
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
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
class ChatRoomPhotoPickerTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    /** The backend's data, with the room's input box config (image input on, the preview's send and delete icons). */
    private fun dataWithImageInput(): Path {
        val dir = Files.createTempDirectory("chat-photo-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir.toFile())
        val room = dir.resolve("zo-social/chatRoom.json").toFile()
        val title = """{"text": "Photo", "color": "#FFFFFF"}"""
        val input = """"userInputInfo": {"backgroundColor": "#1D2939", "focusBackgroundColor": "#344054", "gradientColor": ["#1D2939", "#344054"],""" +
            """ "sendEnabledIcon": "{{baseUrl}}/icons/send.png", "sendDisabledIcon": "{{baseUrl}}/icons/send_off.png", "deleteIcon": "{{baseUrl}}/icons/delete.png",""" +
            """ "hintInfo": $title, "textMessage": {"color": "#FFFFFF"}, "imageInputEnabled": true,""" +
            """ "imageMessage": {"imageIcon": "{{baseUrl}}/icons/image.png", "crossIcon": "{{baseUrl}}/icons/cross.png"}, "audioInputEnabled": false,""" +
            """ "audioMessage": {"playIcon": "", "pauseIcon": "", "micIcon": "", "title": $title, "idealColor": "#667085", "progressColor": "#FFFFFF"},""" +
            """ "reply": {"titlePrefix": "Replying to", "titleColor": "#FFFFFF", "dismissIcon": "", "subTitleColor": "#98A2B3", "imageInfo": $title, "audioInfo": $title}},"""
        room.writeText(room.readText().replaceFirst("\"headerConfig\"", input + " \"headerConfig\""))
        return dir
    }

    /** The chat room's image button, with camera and storage allowed, opens the photo chooser; a photo taken there opens its preview, and its Send puts the image in the room. */
    @Test
    fun imageButtonSendsAPickedPhoto() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        Constants.getAgoraDirectory().apply { mkdirs() }.let { dir -> listOf("libcipherdb.so", "libagora-chat-sdk.so").forEach { File(dir, it).writeText("") } }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        // The camera's photo, where the chooser's camera entry writes it.
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "chat-room-camera-image.png").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        StubBackend.start(dataWithImageInput()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            waitFor { "Chat" in texts(home.getBinding().bottomBarView) }
            val chat = views(home.getBinding().bottomBarView).filterIsInstance<TextView>().first { it.text.toString() == "Chat" }
            generateSequence(chat as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            val roomHome = { home.supportFragmentManager.fragments.filterIsInstance<ChatRoomHomeFragment>().singleOrNull() }
            waitFor { roomHome()?.childFragmentManager?.fragments?.any { it is ChatRoomFragment && it.view != null } == true }
            waitFor { ChatClient.getInstance().isLoggedIn }
            val room = roomHome()!!.childFragmentManager.fragments.filterIsInstance<ChatRoomFragment>().single().requireView()

            room.findViewById<View>(R.id.ivSendImageIcon).performClick()
            waitFor { shadowOf(home).peekNextStartedActivityForResult() != null }
            val chooser = shadowOf(home).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
            shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, Intent())
            val preview = { roomHome()!!.childFragmentManager.fragments.filterIsInstance<ChatRoomImagePreviewFragment>().firstOrNull()?.view }
            waitFor { preview() != null }
            val list = views(room).filterIsInstance<RecyclerView>().first()
            val before = list.adapter!!.itemCount
            preview()!!.findViewById<View>(R.id.ivSend).performClick()
            waitFor { list.adapter!!.itemCount > before }
            assertTrue(File(ChatRoomPhotoPicker.chatImagesDir).listFiles()!!.any { it.name.endsWith(".png") })
        }
    }
}
