/*
 * RecyclerView adapter that draws each PrizeListNew in a data-bound row. The bindPrizeList binding
 * adapter creates it and feeds each new list through setItems.
 */
package com.velvonix.tictokgame.tournament.ui.prizeList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.tournament.databinding.LayoutPrizeListItemBinding
import com.velvonix.tictokgame.tournament.model.PrizeListNew

class FragmentPrizeListAdapter(private var prizeList: List<PrizeListNew> = ArrayList()) :
    RecyclerView.Adapter<FragmentPrizeListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutPrizeListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(prize: PrizeListNew) {
            binding.prizeList = prize
            // Applies the new prize at once, so a recycled row does not keep showing the previous
            // prize.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(prizeList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutPrizeListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row.
     */
    fun setItems(list: List<PrizeListNew>) {
        prizeList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return prizeList.size
    }
}
