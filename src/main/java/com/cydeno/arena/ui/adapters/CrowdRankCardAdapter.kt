/*
 * Shows a list of winners as crowd-format prize rows, all with one layout and one holder type, and
 * passes trophyMode to each holder as its single-trophy switch. setWinners swaps in the caller's
 * list and rebinds every row, with no per-item change tracking.
 */
package com.cydeno.arena.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.arena.data.Winners
import com.cydeno.arena.databinding.ItemCrowdFormatPrizeBinding

class CrowdRankCardAdapter(private val trophyMode: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var winners: List<Winners> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CrowdFormatViewHolder -> {
                holder.bindWinner(winners[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = ItemCrowdFormatPrizeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CrowdFormatViewHolder(root, trophyMode)
    }

    fun setWinners(winners: List<Winners>) {
        this.winners = winners
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return winners.size
    }
}
