/*
 * Shows check-in calendar pages, each holding its own nested three-column grid of reward cards fed
 * by a PageDataAdapter. The grid's width and side padding come from the two callbacks, and two
 * item decorations space the cards and centre a short last row. Each holder wires its grid once,
 * at creation, so the callbacks and listener are read then; binding only submits the page's cards,
 * and recycling empties them.
 */
package com.velvonix.tictokgame.checkinFeature.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.checkinFeature.views.CheckInCardListener
import com.velvonix.tictokgame.checkinFeature.views.utils.PageConfig
import com.velvonix.tictokgame.databinding.ItemDailyRewardDaysPageBinding
import com.velvonix.tictokgame.utils.BaseListAdapter
import com.velvonix.tictokgame.utils.dipToPx
import com.zoplay.entertainment.R

/**
 * Span count PageDataAdapter gives to cards that fill a whole row.
 */
const val NUMBER_OF_COLUMNS = 3

class DailyRewardPageAdapter(
    var listener: CheckInCardListener?, var getHorizontalPadding: (itemPadding: Float) -> Float,
    var getParentWidth: () -> Float
) :
    BaseListAdapter<PageConfig, DailyRewardPageAdapter.PageViewHolder>(
        diffUtil = PageDiffUtil
    ) {

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        listener = null
        // Holders created after this get zero side padding; holders already built keep the
        // listener and padding they were given.
        getHorizontalPadding = ::noPadding
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(item = getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDailyRewardDaysPageBinding.inflate(inflater, parent, false)
        return PageViewHolder(binding)
    }

    override fun onViewRecycled(holder: PageViewHolder) {
        super.onViewRecycled(holder)
        holder.clear()
    }

    /**
     * Inner so the init block can read the adapter's listener and size callbacks.
     */
    inner class PageViewHolder(val binding: ItemDailyRewardDaysPageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val pageDataAdapter = PageDataAdapter(listener)
        val recyclerView = binding.rv

        init {
            recyclerView.adapter = pageDataAdapter
            // Span sizes come from the card type, so mega and treasure cards take a full row.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return pageDataAdapter.getSpanSize(position)
                    }
                }

            }
            recyclerView.updateLayoutParams {
                width = getParentWidth().toInt()
            }

            // The padding callback receives the 3 dp card spacing in pixels, the same value handed
            // to the spacing decoration.
            val horizontalSpacing = getHorizontalPadding(3.dipToPx()).toInt()
            val verticalSpacing =
                recyclerView.resources.getDimensionPixelSize(R.dimen.checkin_pager_padding)

            recyclerView.setPadding(
                horizontalSpacing,
                verticalSpacing,
                horizontalSpacing,
                verticalSpacing
            )

            // Both decorations add to each card's offsets; the second one only shifts cards in a
            // short last row.
            recyclerView.addItemDecoration(
                EquilateralGridSpacingItemDecoration(
                    spacing = 3.dipToPx().toInt(),
                    horizontalPadding = horizontalSpacing
                )
            )
            recyclerView.addItemDecoration(LastRowCenterGridItemDecoration(horizontalSpacing))
        }

        fun bind(item: PageConfig?) {
            // A null page or one with no cards hides the grid without submitting anything to its
            // adapter.
            if (item?.cards.isNullOrEmpty()) {
                recyclerView.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
                item?.let {
                    pageDataAdapter.submitItems(it.cards)
                }
            }
            // The tag is set in every case, to null for a null page.
            recyclerView.tag = item?.calendarIndex
        }

        fun clear() {
            // Clears the page's cards and tag so a reused holder starts empty.
            pageDataAdapter.submitItems(listOf())
            recyclerView.tag = null
        }
    }

    companion object {
        fun noPadding(float: Float) = 0f
    }
}
