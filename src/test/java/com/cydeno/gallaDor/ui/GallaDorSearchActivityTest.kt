package com.cydeno.gallaDor.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.gallador.R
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
class GallaDorSearchActivityTest {

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** Typing three letters in the social search asks zo-buddy/search and lists the experts it answers. */
    @Test
    fun typedQueryListsTheExpertsFound() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val search = Robolectric.buildActivity(GallaDorSearchActivity::class.java).setup().get()
            val input = search.findViewById<ViewGroup>(android.R.id.content)!!.let { findEdit(it) }!!
            input.setText("astro")

            val list = search.findViewById<RecyclerView>(R.id.recycler_view)!!
            val end = System.currentTimeMillis() + 30_000
            while ("Acharya Dev" !in texts(list) && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
            }
            assertTrue(backend.received.map { it.line }.toString(), backend.received.any { it.line == "GET /gameserver/zo-buddy/search?q=astro" })
            assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Top astrologers", "Acharya Dev")))
        }
    }

    private fun findEdit(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findEdit(g.getChildAt(it)) } }
}
