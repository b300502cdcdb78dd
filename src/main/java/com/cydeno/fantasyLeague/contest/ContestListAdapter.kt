/*
 * Displays a list of contests as two kinds of rows: standalone contest cards, and widgets that
 * group several cards under a title with a see more/less toggle. submitList stores the match
 * status together with the items, and every later bind reads that status. The view type is the
 * layout id itself, so onCreateViewHolder inflates it directly and picks the matching holder.
 * Every card view reports back to this adapter, which forwards events to the listener. Team
 * toggles and see-more clicks are turned into Bundle payloads for notifyItemChanged, and the
 * payload overload of onBindViewHolder applies them without rebuilding the row.
 */
package com.cydeno.fantasyleague.contest

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.binding
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.cydeno.fantasyLeague.databinding.ItemContestCardBinding
import com.cydeno.fantasyLeague.databinding.ItemContestWidgetBinding
import com.cydeno.fantasyleague.common.cards.contest.JoinedTeamsInterface
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.paymentPopUp.FantasyAmountData
import java.util.ArrayList
import kotlin.math.min

class ContestListAdapter(val listener: ContestAdapterListener) :
    BaseRecyclerViewAdapter<ContestListItem>(), JoinedTeamsInterface {

    /**
     * Read by every card bind, so submitList must run before any row is bound; otherwise accessing
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var currentMatchStatus: MatchStatus

    /**
     * The status is stored before setItems so that any bind that follows from the new items
     * already sees the new status.
     */
    fun submitList(list: ArrayList<ContestListItem>, currentMatchStatus: MatchStatus) {
        this.currentMatchStatus = currentMatchStatus
        setItems(list)
    }

    override fun getVariableId(): Int {
        return BR.h
    }

    // The view type already is the layout id.
    override fun getLayoutIdAt(viewType: Int): Int {
        return viewType
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        // The base bind runs first, then the holder-specific bind draws the card or widget content
        // for the same position.
        super.onBindViewHolder(holder, position)
        if (holder is CategorizedContestItemViewHolder) {
            holder.bindWidget(position)
        } else if (holder is ContestCardViewHolder) {
            holder.bindCard(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only WidgetData items get the widget layout; every other item type is drawn with the
        // card layout.
        return if (getItem(position) is ContestListItem.WidgetData) ViewType.WIDGET_ITEM_VIEW.layoutId else ViewType.CARD_ITEM_VIEW.layoutId
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        return if (viewType == ViewType.WIDGET_ITEM_VIEW.layoutId) {
            val itemBinding =
                DataBindingUtil.inflate<ItemContestWidgetBinding>(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                )
            // The accent background is created once per holder here; bindWidget later tints it per
            // item with the widget's bar color.
            itemBinding.accentView.background =
                createGradientDrawable(
                    0,
                    com.cydeno.uitoolkit.R.color.ec,
                    strokeWidth = 2F
                )
            CategorizedContestItemViewHolder(itemBinding)

        } else {

            val itemBinding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                )
            // Any view type other than the widget layout is assumed to be the card layout; a
            // different binding would throw on this cast.
            ContestCardViewHolder(itemBinding as ItemContestCardBinding)
        }
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads the full bind runs. Otherwise only the first payload is read, and it
        // must be a Bundle.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is CategorizedContestItemViewHolder -> {
                    val bundle = payloads[0] as Bundle
                    when (PayLoadType.fromId(bundle.getInt("PAYLOAD_TYPE"))) {
                        PayLoadType.TeamVisibility -> {
                            holder.updateTeamVisibility(position, bundle)
                        }
                        PayLoadType.ShowLessMore -> {
                            holder.toggleExpanded(bundle)
                        }
                    }
                }
                is ContestCardViewHolder -> {
                    holder.updateVisibility(position, payloads[0] as Bundle)
                }
            }
        }
    }

    /**
     * A widgetPosition of -1 marks a standalone card, whose teamPosition is then its adapter
     * position. Example: a standalone card at row 4 refreshes row 4, while card 2 inside the
     * widget at row 7 refreshes row 7 with TEAM_POSITION 2.
     */
    override fun onTeamsToggled(
        teamPosition: Int,
        widgetPosition: Int,
        isSelected: Boolean,
        index: Int
    ) {
        listener.onTeamSelectionChanged(isSelected, index)
        val payLoad = Bundle().apply {
            putInt("TEAM_POSITION", teamPosition)
            putInt("WIDGET_POSITION", widgetPosition)
            putInt("PAYLOAD_TYPE", PayLoadType.TeamVisibility.id)
        }
        notifyItemChanged(if (widgetPosition == -1) teamPosition else widgetPosition, payLoad)
    }

    /**
     * A selected position is forwarded to the listener as a removal.
     */
    override fun onPositionSelected(position: Int) {
        listener.onItemRemoved(position)
    }

    override fun onAmountClicked(itemPosition: Int, data: FantasyAmountData, amount: Int) {
        listener.onAmountSelected(itemPosition, data, amount)
    }

    override fun onTeamClicked(teamPosition: Int, widgetPosition: Int, pl: Int) {
        listener.onPositionChanged(widgetPosition, pl)
    }

    override fun onInfoClicked(position: Int, infoPopUp: InfoPopUp) {
        listener.onInfoPopupRequested(position, infoPopUp)
    }

    /**
     * Holder for a standalone card row. Because the card's listener is this adapter, its clicks
     * arrive in the JoinedTeamsInterface methods above.
     */
    inner class ContestCardViewHolder(private val mBinding: ItemContestCardBinding) :
        BaseRecyclerViewAdapter.ViewHolder<ContestListItem.ContestCard>(
            mBinding,
            getVariableId()
        ) {
        init {
            mBinding.contestCard.listener = this@ContestListAdapter
        }

        /**
         * Partial update that rebinds only the joined teams, passing -1 to mark the card as not
         * belonging to a widget.
         */
        fun updateVisibility(position: Int, bundle: Bundle) {
            // A null item ends the update quietly, but an item of another type would throw on this
            // cast.
            val item = getItem(position) as ContestListItem.ContestCard? ?: return
            mBinding.contestCard.bindJoinedTeams(item.bottomInfo.joinedTeams, position, -1)
        }

        fun bindCard(position: Int) {
            val item = getItem(position) as ContestListItem.ContestCard? ?: return
            mBinding.contestCard.bindContest(item, position, -1, currentMatchStatus)
        }

    }

    /**
     * Holder for a widget row. Its contentLayout holds one card view per visible card, added in
     * card order, so child index equals card index.
     */
    inner class CategorizedContestItemViewHolder(private val itemBinding: ItemContestWidgetBinding) :
        BaseRecyclerViewAdapter.ViewHolder<ContestListItem.WidgetData>(
            itemBinding,
            getVariableId()
        ) {


        fun updateTeamVisibility(position: Int, bundle: Bundle) {
            val teamPosition =
                bundle.getInt("TEAM_POSITION")
            val widgetPosition =
                bundle.getInt("WIDGET_POSITION")
            // The child index matches the card index because cards are always added in order. A
            // card hidden by the collapsed state has no child, so nothing is updated.
            itemBinding.contentLayout.getChildAt(teamPosition)?.let { view ->
                val cardBinding =
                    DataBindingUtil.getBinding<ItemContestCardBinding>(view)
                // The widget is looked up by the position carried in the payload, not by this
                // holder's own position.
                val widget = getItem(widgetPosition) as ContestListItem.WidgetData? ?: return
                widget.cards.getOrNull(teamPosition)?.let { card ->
                    cardBinding?.contestCard?.bindJoinedTeams(
                        card.bottomInfo.joinedTeams,
                        teamPosition,
                        widgetPosition
                    )
                }
            }
        }

        /**
         * Expanded shows string u1 and turns the divider by 180 degrees; collapsed shows v1 with
         * no rotation.
         */
        fun updateSeeMore(isExpanded: Boolean) {
            if (isExpanded) {
                itemBinding.titleText.text =
                    getStringFromHelper(com.cydeno.fantasyLeague.R.string.u1)
                itemBinding.bottomDivider.rotation = 180F
            } else {
                itemBinding.titleText.text =
                    getStringFromHelper(com.cydeno.fantasyLeague.R.string.v1)
                itemBinding.bottomDivider.rotation = 0F
            }
        }

        /**
         * Shows or hides every card past minimumVisibleCard. Collapsing removes the child at
         * minimumVisibleCard once per hidden card, since each removal shifts the next child into
         * that index. Example: with minimum 2 and 5 cards the loop runs 3 times. Collapsing leaves
         * children 0 and 1, while expanding appends cards 2, 3 and 4.
         */
        fun toggleExpanded(bundle: Bundle) {
            val widgetPosition = bundle.getInt("WIDGET_POSITION")
            val widget = getItem(widgetPosition) as ContestListItem.WidgetData? ?: return
            with(itemBinding) {
                for (index in widget.minimumVisibleCard until widget.cards.size) {
                    if (widget.isSeeMoreEnabled) {
                        this.contentLayout.removeViewAt(widget.minimumVisibleCard)
                    } else {
                        // The listener is notified once for each card added, before that card is
                        // inflated.
                        this@ContestListAdapter.listener.onDataChanged()
                        val contestCardBinding =
                            ItemContestCardBinding.inflate(LayoutInflater.from(binding.root.context))
                        contestCardBinding.contestCard.listener = this@ContestListAdapter
                        contestCardBinding.contestCard.bindContest(
                            widget.cards[index],
                            index,
                            widgetPosition,
                            currentMatchStatus
                        )
                        this.contentLayout.addView(contestCardBinding.root)
                    }
                }
                // The flag is flipped only after the loop, because the loop relies on the old
                // state to decide whether to add or remove.
                widget.isSeeMoreEnabled = !widget.isSeeMoreEnabled
                updateSeeMore(widget.isSeeMoreEnabled)
            }
        }

        /**
         * Rebuilds the widget from scratch each time, so a recycled holder never keeps cards from
         * an earlier item.
         */
        fun bindWidget(position: Int) {
            val data = getItem(position) as ContestListItem.WidgetData? ?: return
            with(itemBinding) {
                accentView.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
                accentView.backgroundTintList =
                    ColorStateList.valueOf(parseColorOrDefault(data.barColor))
                gradientText.text = data.title
                contentLayout.removeAllViews()
                // The toggle is shown only when there are more cards than the minimum. Example:
                // with minimum 3 and 2 cards it is hidden and both cards are shown.
                val canSeeMore = data.minimumVisibleCard < data.cards.size
                grpSeeAll.setVisibility(if (canSeeMore) View.VISIBLE else View.GONE)
                // Expanded shows all cards. Collapsed shows the minimum, capped at the number of
                // cards so indexing stays in range.
                val cards =
                    if (data.isSeeMoreEnabled) data.cards.size else min(
                        data.minimumVisibleCard,
                        data.cards.size
                    )
                for (index in 0 until cards) {
                    val contestCardBinding =
                        ItemContestCardBinding.inflate(LayoutInflater.from(binding.root.context))
                    contestCardBinding.contestCard.listener = this@ContestListAdapter
                    contestCardBinding.contestCard.bindContest(
                        data.cards[index],
                        index,
                        position,
                        currentMatchStatus
                    )
                    contentLayout.addView(contestCardBinding.root)
                }
                updateSeeMore(data.isSeeMoreEnabled)
                // A 5 dp padding is passed for the toggle's touch area on both axes.
                val paddingDp = dpToPx(5F).toInt()
                seeMoreClickableArea.setCydenoOnClickListener(
                    TouchAreaConfig(paddingDp, paddingDp)
                ) {
                    // The click does not toggle here. It posts a ShowLessMore payload for this
                    // row, and the payload bind then calls toggleExpanded with the position
                    // captured at bind time.
                    val bundle = Bundle().apply {
                        putInt("WIDGET_POSITION", position)
                        putInt("PAYLOAD_TYPE", PayLoadType.ShowLessMore.id)
                    }
                    this@ContestListAdapter.notifyItemChanged(position, bundle)
                }
            }
        }


    }
}
