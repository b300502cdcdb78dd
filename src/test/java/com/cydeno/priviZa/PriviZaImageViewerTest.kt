package com.cydeno.priviZa

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.priviZa.chat.ChatMessageAdapter
import com.cydeno.priviZa.databinding.AicImageDialogFragmentBinding
import com.cydeno.priviZa.databinding.AicItemImageBinding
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PriviZaImageViewerTest {

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** An agent's image in the chat opens the image viewer; its download button fetches the image from the server. */
    @Test
    fun agentImageOpensTheViewerAndDownloads() {
        val data = kotlin.io.path.createTempDirectory("backend").toFile()
        java.io.File("stubs/backend/data").copyRecursively(data)
        java.io.File(data, "companion-ai/companion_ai_chat_history.json").writeText(
            """{"messages":[{"timestamp":1797000060000,"owner":2,"type":5,"messageId":"m4","mediaUrl":"{{baseUrl}}aic/photo.png"}],"headerText":"Tara is online"}"""
        )
        java.io.File(data, "aic").mkdirs()
        val png = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
        java.io.File(data, "aic/photo.png").outputStream().use { png.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val chat = Robolectric.buildActivity(PriviZaActivity::class.java, PriviZaActivity.createIntent(RuntimeEnvironment.getApplication(), "A7", "home", null)).setup().get()
            val root = chat.window.decorView
            fun idle(until: () -> Boolean) {
                val end = System.currentTimeMillis() + 30_000
                while (!until() && System.currentTimeMillis() < end) {
                    Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
                    root.layout(0, 0, 480, 800)
                }
            }
            val image = {
                all(root).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is ChatMessageAdapter }?.let { l ->
                    l.scrollToPosition(l.adapter!!.itemCount - 1)
                    l.findViewHolderForAdapterPosition(l.adapter!!.itemCount - 1)?.let { DataBindingUtil.findBinding<androidx.databinding.ViewDataBinding>(it.itemView) as? AicItemImageBinding }
                }
            }
            idle { image() != null }
            image()!!.ivImage.performClick()
            val viewer = { chat.supportFragmentManager.findFragmentByTag("AICImageDialogFragment") as? AICImageDialogFragment }
            idle { viewer()?.view != null }
            val photo = { b.received.count { it.line == "GET /aic/photo.png" } }
            val before = photo()
            all(viewer()!!.requireView()).firstNotNullOf { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? AicImageDialogFragmentBinding }.downloadBtn.performClick()
            idle { photo() > before }
            assertTrue(b.received.map { it.line }.toString(), photo() > before)
        }
    }
}
