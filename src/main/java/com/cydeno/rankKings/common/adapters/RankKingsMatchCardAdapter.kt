/*
 * Shows match cards in a RecyclerView and picks a card size for each item from its match type and
 * from whether the adapter is in single-card mode. It then creates one of two holder kinds, which
 * inflate the same layout. One adapter-wide CountDownTimer, started by onCardsChanged, ticks each
 * second and pushes each visible item's countdownMillis into its holder. The timer needs the
 * RecyclerView stored on attach and is cancelled on detach. A card tap logs an analytics event
 * tagged with the source name and a card type name, then opens the match screen for that item's
 * match id.
 */
package com.cydeno.rankKings.common.adapters

import android.content.Context
import android.graphics.Rect
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.passThrough
import com.cydeno.fantasyLeague.databinding.RkItemUpcomingMatchBinding
import com.cydeno.rankKings.activities.ContainerActivity
import com.cydeno.rankKings.common.RankKingsMatchCardInterface
import com.cydeno.rankKings.enums.RankKingsMatchType
import com.cydeno.rankKings.enums.RankKingsMatchTypeWithCardSize
import com.cydeno.rankKings.matchScreen.RKMatchFragment
import com.cydeno.rankKings.model.Card
import com.cydeno.rankKings.model.RkMatchStatus
import com.cydeno.rankKings.utils.RKAnalyticsEventHelper

/**
 * isSingleCard only affects MyMatchCarousel items. source is passed into every card's mode and
 * sent as the analytics page.
 */
class RankKingsMatchCardAdapter(
    private val isSingleCard: Boolean = true,
    private val source: RankKingsMatchCardAdapterSource = RankKingsMatchCardAdapterSource.None
) : BaseRecyclerViewAdapter<Card>(), RankKingsMatchCardInterface {

    /**
     * Set on attach and cleared on detach; onTick reads it, so ticks while detached do nothing.
     */
    private var recyclerView: RecyclerView? = null
    private val analyticsHelper by lazy { RKAnalyticsEventHelper() }
    /**
     * The only timer, shared by the adapter and all holders; onCardsChanged replaces it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutIdAt(position: Int): Int = position

    override fun onCardsChanged() {
        // Cancelling first keeps a single timer running however often this is called.
        countDownTimer?.cancel()
        // Refreshes the countdown of every visible card once a second
        countDownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val layoutManager = recyclerView?.layoutManager
                // Visible positions are only found through a LinearLayoutManager; with any other
                // layout manager every tick is a no-op.
                if (layoutManager is LinearLayoutManager) {
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    val lastVisible = layoutManager.findLastVisibleItemPosition()
                    // Both positions are NO_POSITION when nothing is laid out, for example on an
                    // empty list, so the tick is skipped.
                    if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION || firstVisible > lastVisible) return
                    for (i in firstVisible..lastVisible) {
                        // The holder is null for a position without a bound view, and the type
                        // checks below then skip it.
                        val holder = recyclerView?.findViewHolderForAdapterPosition(i)
                        // millisUntilFinished is not used; each card shows the countdownMillis its
                        // item holds at this tick.
                        val countDownTimerInMillis = items[i].matchData.countdownMillis
                        if (holder is UpcomingMatchCardViewHolder) {
                            holder.updateCountdown(countDownTimerInMillis)
                        }
                        if (holder is MyMatchCardViewHolder) {
                            holder.updateCountdown(countDownTimerInMillis)
                        }
                    }
                }
            }

            override fun onFinish() {
                // No-op
            }
        }
        countDownTimer?.start()
    }

    private fun addItemDecoration() {
        // Dropping the decoration at index 0 before adding keeps a re-attach from stacking a
        // second set of spacing.
        if ((recyclerView?.itemDecorationCount ?: 0) > 0) {
            recyclerView?.removeItemDecorationAt(0)
        }
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Q1 is read once, when the decoration is created, while x1 is read on every offset
            // call. Cards get Q1 on the left and right, x1 below and nothing above, so the gap
            // between cards comes only from the bottom.
            private val spacing = getDimensionPx(R.dimen.Q1).toInt()
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val verticalSpacing = getDimensionPx(R.dimen.x1)
                outRect.set(
                    spacing,
                    0,
                    spacing,
                    verticalSpacing.toInt()
                )

            }
        })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Stored before addItemDecoration, which works through this field.
        this.recyclerView = recyclerView
        addItemDecoration()
    }

    override fun onViewRecycled(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>) {
        super.onViewRecycled(holder)
        // Each holder kind has its own stopCountdown, so both are checked.
        if (holder is UpcomingMatchCardViewHolder) holder.stopCountdown()
        if (holder is MyMatchCardViewHolder) holder.stopCountdown()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After detach no timer runs until onCardsChanged is called again.
        countDownTimer?.cancel()
        countDownTimer = null
        this.recyclerView = null
    }

    override fun getVariableId() = BR.h

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // The base bind runs first, then the matching holder receives the Card at this position.
        super.onBindViewHolder(holder, position)
        if (holder is UpcomingMatchCardViewHolder) {
            holder.bindData(items[position])
        }

        if (holder is MyMatchCardViewHolder) {
            holder.bindData(items[position])
        }
    }

    /**
     * Example: a MyMatchCarousel item with isSingleCard true gives SmallUpcomingMatch when items
     * holds 3 cards and LongUpcomingMatch when it holds 1. With isSingleCard false it gives
     * BigUpcomingMatch, as an UpComingMatch item always does.
     */
    override fun getItemViewType(position: Int): Int {
        val matchCardType = items[position].matchType
        return when (RankKingsMatchType.fromType(matchCardType)) {
            RankKingsMatchType.UpComingMatch -> {
                RankKingsMatchTypeWithCardSize.BigUpcomingMatch.getType()
            }

            RankKingsMatchType.MyMatchCarousel -> {
                if (isSingleCard)
                {
                    if(items.size > 1)
                    {
                        RankKingsMatchTypeWithCardSize.SmallUpcomingMatch.getType()
                    }
                    else
                    {
                        RankKingsMatchTypeWithCardSize.LongUpcomingMatch.getType()
                    }
                }
                else
                {
                    RankKingsMatchTypeWithCardSize.BigUpcomingMatch.getType()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        // Big maps to UpcomingMatchCardViewHolder. Small and Long map to MyMatchCardViewHolder,
        // which is also given the size.
        val matchCardType = RankKingsMatchTypeWithCardSize.fromType(viewType)

        return when (matchCardType) {
            RankKingsMatchTypeWithCardSize.BigUpcomingMatch -> {
                UpcomingMatchCardViewHolder(RkItemUpcomingMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false), this, getVariableId())
            }

            RankKingsMatchTypeWithCardSize.SmallUpcomingMatch,
            RankKingsMatchTypeWithCardSize.LongUpcomingMatch -> {
                MyMatchCardViewHolder(RkItemUpcomingMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false), matchCardType, this, getVariableId())
            }
        }
    }

    /**
     * Always in Big mode. It receives the adapter itself as its listener.
     */
    inner class UpcomingMatchCardViewHolder(
        private val mBinding: RkItemUpcomingMatchBinding,
        private val listener: RankKingsMatchCardInterface,
        variableId: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<String>(mBinding, variableId) {
        init {
            // Mode is fixed at creation, since each view type maps to one holder kind and size.
            mBinding.H.setCardMode(RankKingsMatchTypeWithCardSize.BigUpcomingMatch, source)
        }

        fun bindData(data: Card) {
            // Set on every bind, since a live card's bind replaces it with the live-match toast.
            mBinding.H.setCydenoClickListener {
                // adapterPosition is NO_POSITION once the item is removed or while layout is
                // pending. It is read again at click time, so the log and openMatch use the
                // current item.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setCydenoClickListener
                analyticsHelper.logMatchCardClick(
                    matchId = items[adapterPosition].matchData.matchId,
                    matchStatus = RkMatchStatus.fromId(items[adapterPosition].matchData.statusId).name,
                    page = source.sourceName,
                    cardType = cardTypeName(RankKingsMatchTypeWithCardSize.BigUpcomingMatch),
                )
                openMatch(mBinding.root.context, adapterPosition)
            }
            // The adapter, passed in as listener, goes to bind together with the item's match
            // data.
            mBinding.H.bind(listener, data.matchData)
        }

        fun stopCountdown() {
            // The timer is shared by every card, so recycling one holder cancels it only when the
            // adapter has no items left.
            if (items.isNotEmpty()) return
            countDownTimer?.cancel()
            countDownTimer = null
        }

        fun updateCountdown(countDownTimerInMillis: Long) {
            mBinding.H.updateCountdown(countDownTimerInMillis)
        }
    }

    /**
     * Small or Long mode is fixed at creation. The click listener is set once here because it
     * reads the position at click time.
     */
    inner class MyMatchCardViewHolder(
        private val mBinding: RkItemUpcomingMatchBinding,
        matchTypeWithCardSize: RankKingsMatchTypeWithCardSize,
        private val listener: RankKingsMatchCardInterface,
        variableId: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<String>(mBinding, variableId) {

        init {
            mBinding.H.setCardMode(matchTypeWithCardSize, source)
            mBinding.H.setCydenoClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setCydenoClickListener
                analyticsHelper.logMatchCardClick(
                    matchId = items[adapterPosition].matchData.matchId,
                    matchStatus = RkMatchStatus.fromId(items[adapterPosition].matchData.statusId).name,
                    page = source.sourceName,
                    cardType = cardTypeName(matchTypeWithCardSize),
                )
                openMatch(mBinding.root.context, adapterPosition)
            }
        }

        fun bindData(data: Card) {
            mBinding.H.bind(listener, data.matchData)
        }

        fun stopCountdown() {
            // Same rule as the upcoming holder: it cancels the shared timer only when items is
            // empty.
            if (items.isNotEmpty()) return
            countDownTimer?.cancel()
            countDownTimer = null
        }

        fun updateCountdown(countDownTimerInMillis: Long) {
            mBinding.H.updateCountdown(countDownTimerInMillis)
        }
    }

    /**
     * position must be a valid index; both click handlers check NO_POSITION before calling.
     */
    private fun openMatch(mContext: Context, position: Int) {
        ContainerActivity.start(
            mContext,
            ContainerActivity.FragmentType.MATCH_FRAGMENT,
            RKMatchFragment.newArguments(
                items[position].matchData.matchId,
                null
            )
        )
    }

    /**
     * Enum toString returns the constant name, so Small and Long both log "MyMatchCard" and Big
     * logs "UpcomingCard", not the ints 1 and 3.
     */
    private fun cardTypeName(size: RankKingsMatchTypeWithCardSize): String = when (size) {
        RankKingsMatchTypeWithCardSize.SmallUpcomingMatch -> RankKingsAnalyticsCardType.MyMatchCard.toString()
        RankKingsMatchTypeWithCardSize.BigUpcomingMatch -> RankKingsAnalyticsCardType.UpcomingCard.toString()
        RankKingsMatchTypeWithCardSize.LongUpcomingMatch -> RankKingsAnalyticsCardType.MyMatchCard.toString()
    }
}
