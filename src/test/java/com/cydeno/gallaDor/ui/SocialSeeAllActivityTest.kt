package com.cydeno.gallaDor.ui

import android.app.Activity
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
class SocialSeeAllActivityTest {

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** A social see-all link's category opens its listing: the title and the experts of zo-buddy/expertSeeAll. */
    @Test
    fun categoryListsItsExperts() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            SocialSeeAllActivity.start(home, "tarot")
            val screen = Robolectric.buildActivity(SocialSeeAllActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

            val root = screen.findViewById<View>(com.cydeno.gallador.R.id.see_all_list)!!.rootView
            val end = System.currentTimeMillis() + 30_000
            while ("Meera Tarot" !in texts(root) && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                // a phone-sized screen (the base layout's content frame wraps its content)
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 480, 800)
            }
            assertTrue(backend.received.any { it.line == "GET /gameserver/zo-buddy/expertSeeAll?categoryId=tarot" })
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Tarot readers", "Meera Tarot")))
        }
    }
}
