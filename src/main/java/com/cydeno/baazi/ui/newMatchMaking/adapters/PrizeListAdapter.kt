/*
 * Shows prize rows, each with a rank label and up to three amounts. onCreateViewHolder inflates
 * ItemPrizeBinding, stores it in the inherited binding field and wraps it in PrizeViewHolder.
 * onBindViewHolder runs the base binding first, then PrizeViewHolder.bind fills the texts from the
 * item at that position.
 */
package com.cydeno.baazi.ui.newMatchMaking.adapters

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatDecimal
import com.cydeno.baazi.BR
import com.cydeno.baazi.R
import com.cydeno.baazi.databinding.ItemPrizeBinding
import com.cydeno.gameBloc.model.Prizes
import com.cydeno.uitoolkit.ui.CydenoTextView

internal class PrizeListAdapter :
BaseRecyclerViewAdapter<Prizes>() {

    override fun getVariableId(): Int {
        return BR.TITLE
    }

    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.item_prize
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as? PrizeViewHolder)?.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        // Each inflate overwrites the shared binding field, so it holds the most recently created
        // row.
        binding = ItemPrizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrizeViewHolder(binding as ItemPrizeBinding, getVariableId())
    }

    class PrizeViewHolder(private val bindings: ItemPrizeBinding, variableID: Int) :
        BaseRecyclerViewAdapter.ViewHolder<Prizes>(bindings, variableID) {

        /**
         * List order maps amounts index 0, 1, 2; amounts past the third have no view and are
         * skipped.
         */
        private val amountViews: List<CydenoTextView> = listOf(
            bindings.primaryText,
            bindings.secondaryText,
            bindings.tertiaryText
        )

        init {
            // Runs once per holder, so the divider gradient is not rebuilt on each bind.
            bindings.dividerView.background = createGradientDrawable(
                shape = 0,
                startColor = R.color.prize_divider_start,
                centerColor = R.color.prize_divider_center,
                endColor = R.color.prize_divider_end,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                gradientType = 0
            )
        }

        /**
         * Only ranks 1 to 4 get a suffix, so rank 5 renders as plain 5.
         */
        private fun ordinalSuffix(integer: Int?): String {
            return when (integer) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                4 -> "th"
                else -> ""
            }

        }

        /**
         * Zero or negative amounts show a dash, so 0.0 becomes "-".
         */
        private fun formatAmount(amount: Double): String =
            if (amount <= 0) "-" else formatDecimal(
                amount
            )

        /**
         * Holders are recycled, so the amount views are cleared first; otherwise a shorter list
         * would keep the previous row's amounts.
         */
        fun bind(data: Prizes) {
            bindings.valueText.text = "${data.rank}${ordinalSuffix(data.rank)}"
            // Each item must be a Number or the cast throws. A null list leaves every slot empty.
            amountViews.forEach { it.text = "" }
            data.amounts?.forEachIndexed { index, item ->
                amountViews.getOrNull(index)?.text = formatAmount((item as Number).toDouble())
            }
        }

    }

}
