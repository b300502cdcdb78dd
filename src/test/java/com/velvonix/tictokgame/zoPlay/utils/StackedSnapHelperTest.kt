package com.velvonix.tictokgame.zoPlay.utils

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.layoutManager.StackedLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StackedSnapHelperTest {

    /** A fling goes to the next item in its direction: forward from 2.6 items to 3, backward from 2.4 to 2. */
    @Test
    fun flingTargetsTheNextItemInItsDirection() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        val manager = StackedLayoutManager(activity, 0f, 0f, 3)
        list.layoutManager = manager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(100, 100)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 6
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        val snap = StackedSnapHelper()

        list.scrollBy(260, 0)
        val forward = snap.findTargetSnapPosition(manager, 1000, 0)
        list.scrollBy(-20, 0)
        val backward = snap.findTargetSnapPosition(manager, -1000, 0)

        assertEquals(listOf(3, 2), listOf(forward, backward))
    }
}
