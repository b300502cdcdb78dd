/*
 * Rotates a ViewPager2 of Carousel images automatically, with a TabLayout attached as a page
 * indicator. The constructor gives the pager an adapter that shares this helper's carousels list,
 * so setCarousels changes that list in place and notifies the adapter instead of making a new one.
 * startCarousel runs a java.util.Timer whose ticks are posted to the Handler of the calling
 * thread, where the page index advances and wraps. stopCarousel cancels both the timer and its
 * task.
 */
package com.velvonix.tictokgame.view.carousel

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.Carousel
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import java.util.Timer
import java.util.TimerTask

class NotificationCarouselHelper(
    private val view: View, private var intervalInSeconds: Long,
    onClick: (String) -> Unit
) {
    /**
     * Replaced on each start and cleared on stop. The current timerTask marks which task's ticks
     * are still honored.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var carousels: ArrayList<Carousel> = arrayListOf()
    private lateinit var viewPager: ViewPager2
    /**
     * Index of the page the next tick shows. It is post-incremented, so after showing page n it
     * holds n + 1.
     */
    private var currentPage = 0

    init {
        viewPager = view.findViewById<ViewPager2>(R.id.T)!!.apply {
            // Swiping is disabled, so pages change only on the timer's ticks.
            this.isUserInputEnabled = false
            offscreenPageLimit = 1
            adapter = NotificationCarouselAdapter(carousels, onClick)
        }
        // Once attached, the mediator rebuilds one tab per adapter item whenever the adapter
        // reports a data change, which is why setCarousels reads the tab count after notifying.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.g0)!!, viewPager, this::configureTab).attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Tabs carry no text or icon
    }

    fun startCarousel() {
        val runnable = Runnable {
            // Example with 3 carousels: ticks show pages 0, 1, 2; currentPage is then 3, so it
            // resets and page 0 shows again. With an empty list it stays at 0.
            if (currentPage >= carousels.size) {
                currentPage = 0  // Reset to first page
            }
            viewPager.setCurrentItem(currentPage++, true)  // Scroll to the next page
        }

        // Cancelling the previous timer keeps repeated calls from running two schedules at once.
        timer?.cancel()
        timer = Timer()
        // The no-argument Handler binds to the current thread's Looper, so startCarousel must be
        // called on a thread that has one.
        val handler = Handler()  // Handler bound to the calling thread's looper
        timerTask = object : TimerTask() {  // Store the TimerTask for future reference
            override fun run() {
                // Ignore ticks from a task that has been replaced or stopped
                if (timerTask != this) {
                    return
                }
                handler.post(runnable)  // Run the runnable on the handler's thread
            }
        }
        // Schedule the task at fixed rate
        timer?.scheduleAtFixedRate(timerTask, 0, intervalInSeconds * 1000)
    }


    fun stopCarousel() {
        timer?.cancel()
        // The task is also cleared, so a tick already in progress sees that timerTask differs from
        // itself and posts nothing.
        timerTask?.cancel()
        timerTask = null
        timer = null
    }

    fun setCarousels(promoList: List<Carousel>) {
        // Visibility is updated before the equality check, so an unchanged list still shows or
        // hides the view.
        if (promoList.isNotEmpty()) view.setVisible() else view.setGone()
        // ArrayList equality compares elements, so the same Carousel entries in the same order
        // skip the rebuild.
        if (carousels == promoList) return
        carousels.clear()
        carousels.addAll(promoList)
        // The adapter holds this same list, so changing it and notifying is enough to show the new
        // entries.
        viewPager.adapter?.notifyDataSetChanged()
        val tabCount = view.findViewById<TabLayout>(R.id.g0)!!.tabCount
        // Set margin for each tab
        repeat(tabCount) {
            val tabLayout = view.findViewById<TabLayout>(R.id.g0)!!
            // The TabLayout's first child is the strip that holds the tab views, and index it
            // picks one tab. The margins are in raw pixels.
            val tabChild = tabLayout.getChildAt(0) as ViewGroup
            val tabItem = tabChild.getChildAt(it)
            val layoutParams = tabItem.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(5, 5, 5, 5)
            tabItem.requestLayout()
        }
    }

}
