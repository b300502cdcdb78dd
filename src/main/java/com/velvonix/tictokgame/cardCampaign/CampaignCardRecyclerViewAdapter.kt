/*
 * Displays campaign sections in which heading rows separate groups of cards, choosing a layout for
 * each item type and spacing the cards as three columns. getItemViewType returns the layout
 * resource as the view type. onCreateViewHolder inflates by that value and wires the quantity
 * listener into each new card view, and onBindViewHolder pushes item data into the matching
 * holder. An item decoration, added on attach and removed on detach, computes each card's margins
 * from its position after the nearest preceding heading. getSpanSize gives headings all three
 * spans so they fill a row.
 */
package com.velvonix.tictokgame.cardCampaign

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.cardCampaign.model.CampaignCardSectionModel
import com.velvonix.tictokgame.databinding.CampaignCardViewBinding
import com.velvonix.tictokgame.databinding.ItemCampaignHeadingBinding
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable.GradientDirection
import com.zoplay.entertainment.R

/**
 * Campaign Cards
 */

class CampaignCardRecyclerViewAdapter (
    val listener: CampaignCardView.QuantitySelectListener
) :
    BaseRecyclerViewAdapter<CampaignCardSectionModel>() {

    /**
     * Holds a card item's binding. The listener is attached when the view is created, so binding
     * only replaces the card's data.
     */
    class CampaignCardViewHolder(cardBinding : CampaignCardViewBinding, variableId: Int) :
        BaseRecyclerViewAdapter.ViewHolder<CardData>(
            cardBinding,
            variableId
        ) {
        val binding = cardBinding
        fun bindCard(card: CampaignCardSectionModel.Card){
            binding.cardView.setupData(card.cardData)
        }
    }

    class CampaignCardHeadingViewHolder(headingBinding : ItemCampaignHeadingBinding, variableId: Int) :
        BaseRecyclerViewAdapter.ViewHolder<CardData>(
            headingBinding,
            variableId
        ) {
        val binding = headingBinding
        fun bindHeading(data: CampaignCardSectionModel.Heading){
            // A recycled heading view keeps the drawable from its first bind, so the drawable is
            // built once per view and later binds only update the title.
            if (binding.parentContainer.background == null) {
                binding.parentContainer.background = ChamferDrawable(
                    getDimensionPx(R.dimen.dimen_16),
                    getDimensionPx(R.dimen.dimen_1),
                    intArrayOf(
                        getColorCompat(R.color.kit_barney),
                        getColorCompat(R.color.kit_darkish_pink_79)
                    ),
                    intArrayOf(
                        getColorCompat(R.color.kit_black_20),
                        getColorCompat(R.color.kit_transparent)
                    ),
                    intArrayOf(
                        getColorCompat(R.color.kit_white_75_15),
                        getColorCompat(R.color.kit_white_75_25)
                    ),
                    getDimensionPx(R.dimen.dimen_16),
                    getDimensionPx(R.dimen.dimen_50),
                    getDimensionPx(R.dimen.dimen_10),
                    40.0f, GradientDirection.TopToBottom
                )
            }
            binding.tvHeading.text = data.title
        }
    }

    override fun getVariableId(): Int {
        return 14
    }

    override fun getLayoutIdAt(position: Int): Int {
        return position
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        // Any view type other than the card layout falls through to the heading layout.
        return if (viewType == R.layout.campaign_card_view) {
            val binding = DataBindingUtil.inflate<CampaignCardViewBinding>(
                LayoutInflater.from(parent.context), viewType, parent, false
            )
            // The listener is set once for each inflated card view rather than on every bind.
            binding!!.cardView.setupListener(listener)
            CampaignCardViewHolder(binding, getVariableId())
        } else {
            val binding = DataBindingUtil.inflate<ItemCampaignHeadingBinding>(
                LayoutInflater.from(parent.context), R.layout.item_campaign_heading, parent, false
            )
            CampaignCardHeadingViewHolder(binding!!, getVariableId())
        }
    }

    override fun getItemViewType(position: Int): Int {
        // There is one branch for each model subtype, and the returned layout ids double as the
        // view types that onCreateViewHolder compares against.
        return when (items[position]) {
            is CampaignCardSectionModel.Card -> {
                R.layout.campaign_card_view
            }
            is CampaignCardSectionModel.Heading -> {
                R.layout.item_campaign_heading
            }
        }
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // Base binding runs first. The casts below rely on the holder type having been chosen from
        // the same item's subtype in getItemViewType.
        super.onBindViewHolder(holder, position)
        when (holder) {
            is CampaignCardViewHolder -> {
                holder.bindCard(
                    items[position] as CampaignCardSectionModel.Card
                )
            }
            is CampaignCardHeadingViewHolder -> {
                val item = items[position] as CampaignCardSectionModel.Heading
                holder.bindHeading(item)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The single decorator instance is removed on detach, so reattaching the adapter does not
        // stack duplicate offsets.
        recyclerView.addItemDecoration(gridItemDecorator)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeItemDecoration(gridItemDecorator)
    }

    private val gridItemDecorator = object : RecyclerView.ItemDecoration() {

        private val columnSpacing = getDimensionPx(R.dimen.dimen_8).toInt()
        private val rowSpacing = getDimensionPx(R.dimen.dimen_6).toInt()
        private val firstRowOffset = getDimensionPx(R.dimen.dimen_6).toInt()
        private val bottomSpacing = getDimensionPx(R.dimen.dimen_3).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            // Views being removed, or not yet bound, have no adapter position and get no offsets.
            if (position == RecyclerView.NO_POSITION) return


            // Headings span the full row with no side insets, only space below.
            if (isHeadingAt(position)) {
                outRect.left = 0
                outRect.right = 0
                outRect.bottom = bottomSpacing
                return
            }

            val headingPosition = findPrecedingHeading(position)

            // Cards after a heading are laid out in three columns
            val localPos = position - headingPosition - 1

            // localPos counts cards from the heading, so the columns restart after each heading.
            // With no heading before the card, headingPosition is -1 and localPos equals position.
            // For example, a heading at 4 and a card at 9 give localPos 4, which is column 1.
            val colIndex = localPos % 3
            // Every card that has any heading above it gets this extra left offset, not only the
            // cards in the first row.
            val rowOffset = if (headingPosition >= 0) firstRowOffset else 0


            outRect.bottom = rowSpacing

            // The spacing is split across three columns. With columnSpacing 24, columns 0, 1 and 2
            // get left 24, 16, 8 (plus rowOffset) and right 8, 16, 24, so each gap between
            // neighbours is 24. Integer division truncates when the spacing is not a multiple of
            // 3.
            outRect.left = columnSpacing - colIndex * columnSpacing / 3 + rowOffset
            outRect.right = (colIndex + 1) * columnSpacing / 3
        }
    }

    private fun isHeadingAt(position: Int): Boolean =
        items[position] is CampaignCardSectionModel.Heading

    /**
     * Scans backward one item at a time, so the cost grows with the distance to the heading.
     * Returns -1 when no heading precedes the position.
     */
    private fun findPrecedingHeading(position: Int): Int {
        for (i in position - 1 downTo 0) {
            if (isHeadingAt(i)) return i
        }
        return -1
    }

    /**
     * Three spans for a heading match the three columns the decoration assumes, so a heading takes
     * a whole row and each card takes one cell.
     */
    fun getSpanSize(position: Int): Int {
        return if (isHeadingAt(position)) {
            3
        } else {
            1
        }
    }
}
