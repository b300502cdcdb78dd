/*
 * Feeds match cards into a RecyclerView and picks one of five card layouts from each item's match
 * type, the carousel flag and the list size. onCreateViewHolder turns that view type into one of
 * four holder classes, and onBindViewHolder gives each holder its Card. A single adapter-wide
 * CountDownTimer, started by onCardRefresh, pushes each visible item's start time into its card
 * every second. The timer needs the RecyclerView saved in onAttachedToRecyclerView and is stopped
 * on detach. A card tap posts a Fantasy_matchcard_click analytics event and then opens the contest
 * tab for that match.
 */
package com.cydeno.fantasyleague.common.adapters

import android.content.Context
import android.graphics.Rect
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.passThrough
import com.cydeno.fantasyLeague.databinding.ItemPriorityMatchBinding
import com.cydeno.fantasyLeague.databinding.ItemUpcomingMatchBinding
import com.cydeno.fantasyleague.ContainerActivity
import com.cydeno.fantasyleague.common.MatchCardInterface
import com.cydeno.fantasyleague.common.adapters.AnalyticsCardType.MyMatchCard
import com.cydeno.fantasyleague.common.adapters.AnalyticsCardType.PriorityCard
import com.cydeno.fantasyleague.common.adapters.AnalyticsCardType.UpcomingCard
import com.cydeno.fantasyleague.contestTab.ContestTabFragment
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.enums.MatchType
import com.cydeno.fantasyleague.enums.MatchTypeWithCardSize
import com.cydeno.fantasyleague.enums.MatchTypeWithCardSize.BigPriorityMatch
import com.cydeno.fantasyleague.enums.MatchTypeWithCardSize.BigUpcomingMatch
import com.cydeno.fantasyleague.enums.MatchTypeWithCardSize.LongUpcomingMatch
import com.cydeno.fantasyleague.enums.MatchTypeWithCardSize.SmallPriorityMatch
import com.cydeno.fantasyleague.enums.MatchTypeWithCardSize.SmallUpcomingMatch
import com.cydeno.fantasyleague.model.Card

/**
 * sportId goes into every click event and every contest-tab launch. isCarouselEnabled chooses card
 * sizes, and source is passed to card sizing and reported as the event page.
 */
class MatchCardAdapter(
    private val sportId: Int,
    private val isCarouselEnabled: Boolean = true,
    private val source: MatchCardAdapterSource = MatchCardAdapterSource.None
) : BaseRecyclerViewAdapter<Card>(), MatchCardInterface {

    /**
     * One timer serves every card. Each holder's releaseTimer cancels this same instance; no
     * holder has a timer of its own.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set only between attach and detach and null outside that window, which the timer tick and
     * onViewRecycled both rely on.
     */
    private var recyclerView: RecyclerView? = null
    private fun setupItemDecoration() {
        // Only the decoration at index 0 is removed before adding, so reattaching keeps a single
        // copy of this spacing when the earlier copy sits first in the list.
        if (recyclerView?.itemDecorationCount ?: 0 > 0)
            recyclerView?.removeItemDecorationAt(0)
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // Read once when the decoration is created, while the bottom inset below is read again
            // on every layout pass.
            val spacing = getDimensionPx(R.dimen.Q1).toInt()
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Both sides get the same inset, so two neighbouring cards end up 2 × Q1 apart.
                outRect.right = spacing
                outRect.bottom = getDimensionPx(R.dimen.C1).toInt()
                outRect.left = spacing
            }
        })
    }


    override fun getVariableId(): Int = BR.h

    override fun getLayoutIdAt(position: Int): Int {
        return position
    }

    override fun onCardRefresh() {
        // Cancelling first means only one timer ticks, however often onCardRefresh is called
        // through MatchCardInterface.
        countDownTimer?.cancel()
        // Int.MAX_VALUE milliseconds is about 24.8 days, so in practice the timer ticks every 1000
        // ms until cancelled, and onFinish is left empty.
        countDownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000) {
            // Refreshes the countdown on every visible card once a second.
            override fun onTick(millisUntilFinished: Long) {
                val linearLayoutManager =
                    recyclerView?.layoutManager
                // With any other layout manager the tick does nothing, and no card updates.
                if (linearLayoutManager is LinearLayoutManager) {
                    val first = linearLayoutManager.findFirstVisibleItemPosition()
                    val last = linearLayoutManager.findLastVisibleItemPosition()
                    // Both ends are NO_POSITION while nothing is laid out, for example with an
                    // empty list, and then the loop is skipped.
                    if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION && first <= last) {
                        for (i in first..last) {
                            // This is null for a position that has no laid-out holder, and the
                            // type checks below then skip it.
                            val viewHolder =
                                recyclerView?.findViewHolderForAdapterPosition(i)
                            // The item's raw startTime is forwarded unchanged, with no subtraction
                            // from the current time here.
                            val timeRemaining = items[i].matchData.startTime
                            if (viewHolder is UpcomingMatchCardViewHolder)
                                viewHolder.updateCountdown(timeRemaining)

                            if (viewHolder is MyMatchCardViewHolder)
                                viewHolder.updateCountdown(timeRemaining)

                            if (viewHolder is PriorityBigMatchCardViewHolder)
                                viewHolder.updateCountdown(timeRemaining)

                            if (viewHolder is PrioritySmallMatchCardViewHolder)
                                viewHolder.updateCountdown(timeRemaining)
                        }
                    }
                }
            }

            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Saved so that the timer tick and onViewRecycled can reach the list.
        this.recyclerView = recyclerView
        setupItemDecoration()
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // The base binding runs first, and the holder's own bind then fills the card from the same
        // item. The four holder classes are distinct, so at most one check below matches.
        super.onBindViewHolder(holder, position)
        if (holder is UpcomingMatchCardViewHolder) {
            holder.bind(items[position])
        }
        if (holder is MyMatchCardViewHolder) {
            holder.bind(items[position])
        }

        if (holder is PriorityBigMatchCardViewHolder) {
            holder.bind(items[position])
        }

        if (holder is PrioritySmallMatchCardViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // This ends the per-second refresh when the list goes away. Only onCardRefresh creates a
        // timer, so it must be called again after reattaching.
        countDownTimer?.cancel()
        countDownTimer = null
        this.recyclerView = null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        // viewType is a MatchTypeWithCardSize code from getItemViewType. Both priority sizes share
        // the priority layout, and the small and long cards share the upcoming layout; the size is
        // set through configure or applyCardSize.
        return when (MatchTypeWithCardSize.fromType(viewType)) {
            MatchTypeWithCardSize.BigUpcomingMatch ->
                UpcomingMatchCardViewHolder(
                    ItemUpcomingMatchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), this, getVariableId()
                )
            MatchTypeWithCardSize.BigPriorityMatch ->
                PriorityBigMatchCardViewHolder(
                    ItemPriorityMatchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), this, getVariableId()
                )

            MatchTypeWithCardSize.SmallPriorityMatch ->
                PrioritySmallMatchCardViewHolder(
                    ItemPriorityMatchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), this, getVariableId()
                )
            // Small and long upcoming cards use the same holder class, and the size argument
            // decides how applyCardSize lays it out.
            MatchTypeWithCardSize.SmallUpcomingMatch ->
                MyMatchCardViewHolder(
                    ItemUpcomingMatchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), MatchTypeWithCardSize.SmallUpcomingMatch, this, getVariableId()
                )
            MatchTypeWithCardSize.LongUpcomingMatch ->
                MyMatchCardViewHolder(
                    ItemUpcomingMatchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), MatchTypeWithCardSize.LongUpcomingMatch, this, getVariableId()
                )
        }
    }

    override fun onViewRecycled(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>) {
        super.onViewRecycled(holder)
        // The shared timer keeps serving the other cards while the adapter is attached.
        if (recyclerView != null) return
        // Reached only after detach. Every releaseTimer below cancels the adapter's one shared
        // timer.
        if (holder is UpcomingMatchCardViewHolder)
            holder.releaseTimer()

        if (holder is MyMatchCardViewHolder)
            holder.releaseTimer()

        if (holder is PriorityBigMatchCardViewHolder)
            holder.releaseTimer()

        if (holder is PrioritySmallMatchCardViewHolder)
            holder.releaseTimer()
    }

    /**
     * Folds the five card sizes into three analytics codes: both priority sizes give 2, the big
     * upcoming card gives 3, and small or long my-match cards give 1.
     */
    private fun mapToAnalyticsCardType(type: Int): Int {
        return when (MatchTypeWithCardSize.fromType(type)) {
            MatchTypeWithCardSize.BigPriorityMatch -> PriorityCard.type
            MatchTypeWithCardSize.SmallPriorityMatch -> PriorityCard.type
            MatchTypeWithCardSize.BigUpcomingMatch -> UpcomingCard.type
            MatchTypeWithCardSize.SmallUpcomingMatch -> MyMatchCard.type
            MatchTypeWithCardSize.LongUpcomingMatch -> MyMatchCard.type
        }
    }

    override fun getItemViewType(position: Int): Int {
        // items.size counts the whole list, not only items of this type. With the carousel on, a
        // priority item in a 3-item list is SmallPriorityMatch and a lone one is BigPriorityMatch.
        // A MyMatchCarousel item is Small with 2 or more items and Long when alone. With the
        // carousel off, each falls back to its big card.
        return when (MatchType.fromType(items[position].matchType)) {
            MatchType.PriorityMatch ->
                if (isCarouselEnabled && items.size > 1)
                    SmallPriorityMatch.type
                else BigPriorityMatch.type
            // Upcoming matches always get the big card, whatever the flag or the list size.
            MatchType.UpComingMatch -> BigUpcomingMatch.type
            MatchType.MyMatchCarousel ->
                if (isCarouselEnabled)
                    if (items.size > 1)
                        SmallUpcomingMatch.type
                    else LongUpcomingMatch.type
                else BigUpcomingMatch.type
        }
    }

    /**
     * Big upcoming card, whose tap listener is set again on every bind.
     */
    inner class UpcomingMatchCardViewHolder(
        private val mBinding: ItemUpcomingMatchBinding,
        private val listener: MatchCardInterface,
        viewType: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<String>(mBinding, viewType) {

        init {
            mBinding.parent.applyCardSize(BigUpcomingMatch, source)
        }

        private fun onCardClick() {
            // adapterPosition is NO_POSITION once the holder is removed or its position is
            // pending, and items would then be read at index -1.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The event is posted before navigation. matchStatus is the MatchStatus enum, and
            // cardType comes out as 3 for this holder.
            EventX.post(
                AnalyticsEvent(
                    "Fantasy_matchcard_click", bundleOf(
                        "page" to source.sourceName,
                        "sportId" to sportId,
                        "matchId" to items[adapterPosition].matchData.matchId,
                        "matchStatus" to MatchStatus.fromType(items[adapterPosition].matchData.status),
                        "cardType" to mapToAnalyticsCardType(BigUpcomingMatch.type)
                    )
                )
            )
            // Reuses adapterPosition, which the guard above has already checked.
            openContestTab(mBinding.root.context, adapterPosition)
        }

        fun bind(data: Card) {
            // Set on each bind: a live big home card replaces this tap with its live toast.
            mBinding.parent.setCydenoClickListener() { onCardClick() }
            // Runs after the listener is set, so a click handler installed by the card's own bind
            // takes over.
            mBinding.parent.bind(listener, data.matchData)
        }

        fun releaseTimer() {
            // Cancels the adapter-wide timer, which stops countdowns on every card and not just
            // this one.
            countDownTimer?.cancel()
            countDownTimer = null
        }

        fun updateCountdown(countdown: Long) {
            // Cards with the upcoming layout use updateCounter, while the priority layout's method
            // is updateCountdown.
            mBinding.parent.updateCounter(countdown)
        }
    }

    /**
     * Big priority card. Like the big upcoming card, it sets its tap listener on every bind, and
     * its cardType comes out as 2.
     */
    inner class PriorityBigMatchCardViewHolder(
        private val mBinding: ItemPriorityMatchBinding,
        private val listener: MatchCardInterface,
        viewType: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<String>(mBinding, viewType) {

        init {
            mBinding.parent.configure(BigPriorityMatch, source)
        }

        private fun onCardClick() {
            // Same NO_POSITION guard as the other holders, protecting the items lookups below.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            EventX.post(
                AnalyticsEvent(
                    "Fantasy_matchcard_click", bundleOf(
                        "page" to source.sourceName,
                        "sportId" to sportId,
                        "matchId" to items[adapterPosition].matchData.matchId,
                        "matchStatus" to MatchStatus.fromType(items[adapterPosition].matchData.status),
                        "cardType" to mapToAnalyticsCardType(BigPriorityMatch.type)
                    )
                )
            )
            openContestTab(mBinding.root.context, adapterPosition)
        }

        fun bind(data: Card) {
            // Set on each bind: a live big home card replaces this tap with its live toast.
            mBinding.parent.setCydenoClickListener() { onCardClick() }
            mBinding.parent.bind(listener, data.matchData)
        }

        fun releaseTimer() {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        fun updateCountdown(countdown: Long) {
            mBinding.parent.updateCountdown(countdown)
        }
    }

    /**
     * Small priority card for carousels. Its tap listener is set once when the holder is created,
     * not on every bind.
     */
    inner class PrioritySmallMatchCardViewHolder(
        private val mBinding: ItemPriorityMatchBinding,
        private val listener: MatchCardInterface,
        viewType: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<String>(mBinding, viewType) {

        init {
            // Uses the same priority layout as the big card, configured for the small size, and
            // still reports cardType 2.
            mBinding.parent.configure(SmallPriorityMatch, source)

            mBinding.parent.setCydenoClickListener() { onCardClick() }
        }

        private fun onCardClick() {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            EventX.post(
                AnalyticsEvent(
                    "Fantasy_matchcard_click", bundleOf(
                        "page" to source.sourceName,
                        "sportId" to sportId,
                        "matchId" to items[adapterPosition].matchData.matchId,
                        "matchStatus" to MatchStatus.fromType(items[adapterPosition].matchData.status),
                        "cardType" to mapToAnalyticsCardType(SmallPriorityMatch.type)
                    )
                )
            )
            openContestTab(mBinding.root.context, adapterPosition)
        }

        fun bind(data: Card) {
            // Only fills the card, since the click handling was already attached in init.
            mBinding.parent.bind(listener, data.matchData)
        }

        fun releaseTimer() {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        fun updateCountdown(countdown: Long) {
            mBinding.parent.updateCountdown(countdown)
        }
    }


    /**
     * Shared by small and long my-match cards. The size given at creation stays fixed for the
     * holder, so when a list grows past one item the new view type yields new holders.
     */
    inner class MyMatchCardViewHolder(
        private val mBinding: ItemUpcomingMatchBinding,
        private val matchTypeWithCardSize: MatchTypeWithCardSize,
        private val listener: MatchCardInterface,
        viewType: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<String>(mBinding, viewType) {

        init {
            mBinding.parent.applyCardSize(matchTypeWithCardSize, source)
            // Set once here, so rebinding to another item keeps the same listener, which reads the
            // current adapterPosition on each tap.
            mBinding.parent.setCydenoClickListener { onCardClick() }
        }

        private fun onCardClick() {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // cardType is always built from SmallUpcomingMatch, which gives code 1.
            // LongUpcomingMatch also maps to 1, so long cards report the same value.
            EventX.post(
                AnalyticsEvent(
                    "Fantasy_matchcard_click", bundleOf(
                        "page" to source.sourceName,
                        "sportId" to sportId,
                        "matchId" to items[adapterPosition].matchData.matchId,
                        "matchStatus" to MatchStatus.fromType(items[adapterPosition].matchData.status),
                        "cardType" to mapToAnalyticsCardType(SmallUpcomingMatch.type)
                    )
                )
            )
            openContestTab(mBinding.root.context, adapterPosition)
        }

        fun bind(data: Card) {
            mBinding.parent.bind(listener, data.matchData)
        }

        fun releaseTimer() {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        fun updateCountdown(countdown: Long) {
            mBinding.parent.updateCounter(countdown)
        }
    }


    /**
     * Opens the contest tab for the item at position, using this adapter's sportId. Every caller
     * passes a position it has already checked against NO_POSITION.
     */
    private fun openContestTab(context: Context, position: Int) {
        ContainerActivity.launch(
            context, ContainerActivity.FragmentType.CONTEST_TAB_FRAGMENT,
            ContestTabFragment.createArguments(sportId, items[position].matchData.matchId)
        )
    }

}
