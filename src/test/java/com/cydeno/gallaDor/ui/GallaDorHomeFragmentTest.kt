package com.cydeno.gallaDor.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.cydeno.gallaDor.data.InboxType
import com.cydeno.gallaDor.ui.inbox.GallaDorInboxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import unnamed.GallaDorSdkHelper

@RunWith(RobolectricTestRunner::class)
class GallaDorHomeFragmentTest {

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /**
     * The home's social tab (GallaDorSdkHelper's fragment) shows the unread count and the expert rails of
     * zo-buddy/expertHome; a finger's tap on the messages row (at its unread count) opens the inbox on the chats tab,
     * its recents strip opens the inbox on the calls tab, and an expert's card the call sheet.
     */
    @Test
    fun socialTabShowsTheExpertRails() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            home.supportFragmentManager.beginTransaction().add(android.R.id.content, GallaDorSdkHelper().getFragment()!!).commitNow()

            val root = home.window.decorView
            val end = System.currentTimeMillis() + 30_000
            while ("Acharya Dev" !in texts(root) && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            assertTrue(backend.received.any { it.line == "GET /gameserver/zo-buddy/expertHome" })
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("3", "Top astrologers", "Acharya Dev")))

            val count = views(root).first { it is TextView && it.text.toString() == "3" }
            val at = IntArray(2).also { count.getLocationInWindow(it) }
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + count.width / 2f, at[1] + count.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idle()
            val chats = shadowOf(home).nextStartedActivity
            assertEquals(GallaDorInboxActivity::class.java.name, chats?.component?.className)
            assertEquals(InboxType.CHAT.type, chats.getIntExtra("tabType", -1))

            home.supportFragmentManager.fragments.filterIsInstance<GallaDorHomeFragment>().first().binding.bgRecent.performClick()
            val inbox = shadowOf(home).nextStartedActivity
            assertEquals(GallaDorInboxActivity::class.java.name, inbox?.component?.className)
            assertEquals(InboxType.CALL.type, inbox.getIntExtra("tabType", -1))
            var card: View? = views(root).first { it is TextView && it.text.toString() == "Acharya Dev" }
            while (card != null && !card.hasOnClickListeners()) card = card.parent as? View
            card!!.performClick()
            val until = System.currentTimeMillis() + 30_000
            while (home.supportFragmentManager.findFragmentByTag("CallBottomSheet") == null && System.currentTimeMillis() < until) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            assertTrue(backend.received.toString(), home.supportFragmentManager.findFragmentByTag("CallBottomSheet") != null &&
                backend.received.any { it.line == "POST /gameserver/zo-buddy/buddyCallDetails" && it.body.contains("e1") })
        }
    }
}
