/*
 * Shows leaderboard details as key/value rows in a RecyclerView. The adapter holds one list of
 * Details, and setLeaderInfoList swaps that list in and redraws all rows. Each bind reads the
 * entry at the row's position, putting its key in the secondary text and its value in the primary
 * text.
 */
package com.cydeno.leaderboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.leaderboard.databinding.ItemLeaderInfoBinding
import com.cydeno.leaderboard.ui.models.Details

class LeaderboardInfoAdapter :

    RecyclerView.Adapter<LeaderboardInfoAdapter.LeaderboardInfoViewHolder>() {
    private var leaderInfoList: ArrayList<Details> = arrayListOf()

    override fun getItemCount() = leaderInfoList.size

    inner class LeaderboardInfoViewHolder(val binding: ItemLeaderInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.secondaryText.text = leaderInfoList[position].key
            binding.primaryText.text = leaderInfoList[position].value
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LeaderboardInfoViewHolder {
        val binding: ItemLeaderInfoBinding =
            ItemLeaderInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeaderboardInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LeaderboardInfoViewHolder, position: Int) =
        holder.bind(position)

    /**
     * Keeps the given list object itself rather than a copy, then refreshes every row; an empty
     * list leaves zero rows.
     */
    public fun setLeaderInfoList(leaderInfoListData: ArrayList<Details>) {
        this.leaderInfoList = leaderInfoListData
        notifyDataSetChanged()
    }
}
