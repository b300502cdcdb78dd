/*
 * Shows one indicator child per calendar page, hidden when there are fewer than two pages, and
 * highlights the selected page's indicator with a "last day / total days" label. setPageConfig
 * stores the data, rebuilds the children and selects page 0. Later selections come from the inner
 * tab strip's listener, which a ViewPager2 can drive through setViewpager, into setCurrentItem.
 * The progress and last-day lookups read whatever data setPageConfig last stored.
 */
package com.velvonix.tictokgame.checkinFeature.views.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvonix.tictokgame.checkinFeature.views.IndicatorView
import com.velvonix.tictokgame.databinding.DailyCheckinIndicatorBinding
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

class CheckinIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding =
        DailyCheckinIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    var data: CheckinIndicatorData? = null


    /**
     * Registered in init so every tab selection restyles the indicators; unselect and reselect
     * need nothing, because onTabSelected repaints every child.
     */
    private val tabSelectedListener =
        object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit

        }
    init {
        binding.tab.addOnTabSelectedListener(tabSelectedListener)
    }

    fun addTabSelectedListener(listener: TabLayout.OnTabSelectedListener) {
        binding.tab.addOnTabSelectedListener(listener)
    }

    fun removeTabSelectedListener(listener: TabLayout.OnTabSelectedListener) {
        binding.tab.removeOnTabSelectedListener(listener)
    }

    /**
     * Links the tab strip to the pager, so a swipe selects a tab and so reaches setCurrentItem;
     * the mediator creates the tabs from the pager's adapter.
     */
    fun setViewpager(vp: ViewPager2) {
        TabLayoutMediator(binding.tab, vp, ::configureTab)
            .attach()
    }

    private companion object {
        fun configureTab(tab: TabLayout.Tab, position: Int) {
        }
    }

    // Day of month of the last card on the given page (first page when null)
    fun getLastDayOfPage(pageIndex: Int?): Int? {
        return data?.calendarConfig?.pages?.getOrNull(pageIndex ?: 0)?.cards?.lastOrNull()?.dayOfMonth
    }

    /**
     * Uses the page's last card, so a page ending on day 14 with totalDays 30 gives "14 / 30"; it
     * is null if the page, its cards or totalDays are missing.
     */
    private fun getProgressText(index: Int): String? {
        val lastDay = data?.calendarConfig?.pages?.getOrNull(index)?.cards?.lastOrNull()?.dayOfMonth
        val totalDays = data?.totalDays
        return if (lastDay != null && totalDays != null) {
            "$lastDay / $totalDays"
        } else {
            null
        }
    }

    fun setCurrentItem(currentIndex: Int) {
        if (binding.container.childCount > 0) {
            for (index in 0 until binding.container.childCount) {
                // Every child must be an IndicatorView added by setPageConfig, or this cast
                // throws.
                val indicatorView = binding.container.getChildAt(index) as IndicatorView
                val isSelected = index == currentIndex
                val progressText = getProgressText(index)
                indicatorView.applyState(isSelected, progressText)
            }
        }
    }

    fun setPageConfig(data: CheckinIndicatorData?) {
        this.data = data
        val pageSize = data?.calendarConfig?.pages?.size ?: 0
        // Null data counts as zero pages. The early return hides the view but leaves any earlier
        // indicators in place.
        if (pageSize < 2) {
            setInvisible(this@CheckinIndicatorView)
            return
        } else {
            setVisible(this@CheckinIndicatorView)
        }
        // Cleared first so repeated calls don't stack indicators.
        binding.container.removeAllViews()
        val totalPages = data?.calendarConfig?.pages?.size ?: 0
        for (i in 0 until totalPages) {
            val itemView = IndicatorView(context).apply {
                LinearLayout.LayoutParams(layoutParams).apply {
                    leftMargin = R.dimen.dimen_6.getDimensionPx().toInt()
                    layoutParams = this
                }
            }
            binding.container.addView(itemView)
        }
        // Always highlights the first page, whatever tab is selected.
        setCurrentItem(0)
    }
}
