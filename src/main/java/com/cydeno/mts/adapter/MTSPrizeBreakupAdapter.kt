package com.cydeno.mts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.gt.databinding.ItemMtsPrizeBreakupBinding
import com.cydeno.mts.model.MTSPrizeBreakupList

/**
 * Rows of an MTS prize breakup: the rank range, the average score difference and the amount.
 */
class MTSPrizeBreakupAdapter : RecyclerView.Adapter<MTSPrizeBreakupAdapter.PrizeViewHolder>() {

    private val items = ArrayList<MTSPrizeBreakupList>()

    /** Replaces the rows with these prizes. */
    fun setItems(prizes: ArrayList<MTSPrizeBreakupList>) {
        items.clear()
        items.addAll(prizes)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder =
        PrizeViewHolder(ItemMtsPrizeBreakupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    class PrizeViewHolder(private val binding: ItemMtsPrizeBreakupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(prize: MTSPrizeBreakupList) {
            // A single rank shows as "#3", a range as "#4 - #10".
            binding.labelText.text =
                if (prize.fromRank == prize.toRank) "#${prize.fromRank}" else "#${prize.fromRank} - #${prize.toRank}"
            binding.tvAvgDiff.text = prize.avgDiffInScore
            binding.valueText.text = prize.amount
        }
    }
}
