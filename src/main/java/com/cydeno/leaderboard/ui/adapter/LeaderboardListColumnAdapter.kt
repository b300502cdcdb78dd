/*
 * Fills the value cells of one participant row. The item count is the number of values, and each
 * cell shows the header at the same index above its value. updateData sets the headers, values and
 * the row's rank before binding, and that rank decides the value color for every cell.
 */
package com.cydeno.leaderboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.leaderboard.R
import com.cydeno.leaderboard.databinding.ItemLeaderboardColumnListDataBinding
import com.cydeno.leaderboard.utils.ParticipantUtils

class LeaderboardListColumnAdapter :
    RecyclerView.Adapter<LeaderboardListColumnAdapter.ColumnListViewHolder>() {
    private var rank = 0
    private var headers: ArrayList<String> = arrayListOf()
    private var values: ArrayList<String> = arrayListOf()

    inner class ColumnListViewHolder(val binding: ItemLeaderboardColumnListDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Ranks outside 1 to 3, including the default 0, use R.color.j; ranks 1 to 3 use the
            // same getBadgeColor result that the parent row uses for its gradient.
            when (rank) {
                !in 1..3 -> {
                    binding.primaryText.setTextColor(getColorCompat(R.color.j))
                }

                else -> {
                    val color = ParticipantUtils.getBadgeColor(rank)
                    binding.primaryText.setTextColor(getColorCompat(color))
                }
            }
            binding.secondaryText.setTextColor(
                getColorCompat(
                    com.velvonix.tictokgame.core.R.color.d3
                )
            )
            // headers must be at least as long as values, or this index throws for the extra
            // cells.
            binding.secondaryText.text = headers[position]
            binding.primaryText.text = values[position]
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ColumnListViewHolder {
        return ColumnListViewHolder(
            ItemLeaderboardColumnListDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ColumnListViewHolder, position: Int) {
        holder.bind(position)
    }

    public fun updateData(headerList: ArrayList<String>, valueList: ArrayList<String>, rank: Int) {
        this.headers = headerList
        this.values = valueList
        this.rank = rank
    }

    /**
     * With no values the grid is empty, even if headers exist.
     */
    override fun getItemCount() = values.size
}
