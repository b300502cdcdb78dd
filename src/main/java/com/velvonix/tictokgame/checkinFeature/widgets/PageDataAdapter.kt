/*
 * Binds the cards of one calendar page into three view types, small day cards, mega cards and
 * treasure cards, chosen from each card's type. Small cards take one span and the other two a full
 * row, which the page grid reads through getSpanSize. Each holder keeps the listener it was
 * created with and hands it to its card view on every bind; recycling resets the card view.
 */
package com.velvonix.tictokgame.checkinFeature.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.checkinFeature.views.CheckInCardListener
import com.velvonix.tictokgame.checkinFeature.views.CheckInRewardCardView
import com.velvonix.tictokgame.checkinFeature.views.CheckInRewardMegaCardView
import com.velvonix.tictokgame.checkinFeature.views.CheckInRewardTreasureCardView
import com.velvonix.tictokgame.checkinFeature.views.utils.CardType
import com.velvonix.tictokgame.checkinFeature.views.utils.DailyCheckInCardUI
import com.velvonix.tictokgame.utils.BaseListAdapter
import com.zoplay.entertainment.R

/**
 * View type ids; getItemViewType maps card types to them and onCreateViewHolder picks a layout
 * from them.
 */
const val TYPE_SMALL = 0
const val TYPE_MEDIUM = 1
const val TYPE_LARGE = 2

class PageDataAdapter(var listener: CheckInCardListener?) :
    BaseListAdapter<DailyCheckInCardUI, RecyclerView.ViewHolder>(
        diffUtil = CalendarCardDiffUtil
    ) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position with no item binds nothing, leaving the holder as it was.
        when (holder) {
            is DayViewHolder -> getItemOrNull(position)?.let { holder.bind(data = it) }
            is MegaViewHolder -> getItemOrNull(position)?.let { holder.bind(data = it) }
            is TreasureViewHolder -> getItemOrNull(position)?.let { holder.bind(data = it) }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_MEDIUM -> {
                val view =
                    inflater.inflate(R.layout.item_daily_reward_medium_card, parent, false)
                // Inflated without a parent, so rootView is the inflated view itself; the layout's
                // root must be this card class or the cast throws.
                MegaViewHolder(view.rootView as CheckInRewardMegaCardView, listener)
            }

            TYPE_LARGE -> {
                val view =
                    inflater.inflate(R.layout.item_daily_reward_large_card, parent, false)
                TreasureViewHolder(view.rootView as CheckInRewardTreasureCardView, listener)
            }

            else /*TYPE_SMALL*/ -> {
                // Any unknown view type falls back to the small card.
                val view =
                    inflater.inflate(R.layout.item_daily_reward_small_card, parent, false)
                DayViewHolder(view.rootView as CheckInRewardCardView, listener)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Holders already created keep their own listener reference.
        listener = null
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is DayViewHolder -> holder.recycle()
            is MegaViewHolder -> holder.recycle()
            is TreasureViewHolder -> holder.recycle()
        }
    }

    fun getItemOrNull(position: Int): DailyCheckInCardUI? {
        // Any throwable from getItem, such as one for an out-of-range position, turns into null.
        return try {
            getItem(position)
        } catch (ex: Throwable) {
            null
        }
    }

    fun getSpanSize(position: Int): Int {
        // Small cards take 1 of 3 spans; mega and treasure cards take all NUMBER_OF_COLUMNS, one
        // card per row.
        return if (getItemViewType(position) == TYPE_SMALL) 1 else NUMBER_OF_COLUMNS
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item, and any type other than treasure or mega, maps to the small layout.
        return when (getItemOrNull(position)?.type) {
            CardType.TREASURE -> TYPE_LARGE
            CardType.MEGA -> TYPE_MEDIUM
            else /*CardType.SMALL*/ -> TYPE_SMALL
        }
    }

    inner class DayViewHolder(val view: CheckInRewardCardView, val listener: CheckInCardListener?) :
        RecyclerView.ViewHolder(view) {

        fun bind(data: DailyCheckInCardUI) {
            view.set(data.state, listener, data.shouldAnimate)
        }

        fun recycle() {
            view.reset()
        }
    }

    inner class MegaViewHolder(
        val view: CheckInRewardMegaCardView,
        val listener: CheckInCardListener?
    ) :
        RecyclerView.ViewHolder(view) {

        fun bind(data: DailyCheckInCardUI) {
            // Resetting before set clears state left from the card this view showed before.
            view.reset()
            view.set(data.state, listener, data.shouldAnimate)
        }

        fun recycle() {
            view.reset()
        }
    }

    inner class TreasureViewHolder(
        val view: CheckInRewardTreasureCardView,
        val listener: CheckInCardListener?
    ) :
        RecyclerView.ViewHolder(view) {

        fun bind(data: DailyCheckInCardUI) {
            // Same reset-then-set order as the mega holder.
            view.reset()
            view.set(data.state, listener, data.shouldAnimate)
        }

        fun recycle() {
            view.reset()
        }
    }
}
