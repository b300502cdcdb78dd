/*
 * Drives a paged leaderboard: player rows plus an optional loading row at the end. getItemCount
 * adds one row while loading is visible. getItemViewType gives positions past the last player type
 * 1 (loading) and all others type 2 (player card), and onCreateViewHolder inflates to match.
 * setPlayers either appends a page or clears first; each bind passes the premium flag, whether the
 * row is first, and the current tournament type.
 */
package com.cydeno.arena.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.arena.R
import com.cydeno.arena.data.ArenaPlayer
import com.cydeno.arena.data.TournamentType
import com.cydeno.arena.databinding.LeaderboardCardBinding

class LeaderboardAdapter(private var premium: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val players = ArrayList<ArenaPlayer>()
    private var loadingVisible = false
    /**
     * One type is kept for the whole list, and each setPlayers call replaces it, so earlier rows
     * use the new type when they are rebound.
     */
    private var tournamentType = TournamentType.NORMAL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 2 gets the loading row.
        return if (viewType == 2) {
            val view =
                LeaderboardCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LeaderBoardCardViewHolder(view)
        } else {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            LoadingViewHolder(
                inflater.inflate(
                    R.layout.J,
                    parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeaderBoardCardViewHolder) {
            val player = players[position]
            holder.bindPlayer(player, position == 0, premium,tournamentType)
        }
    }

    override fun getItemCount(): Int {
        // Example: 10 players with loading visible gives 11 rows, the last being the loading row.
        return if (loadingVisible) {
            players.size + 1
        } else {
            players.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 10 players, position 10 is the loading row (type 1) and positions 0 to 9
        // are cards (type 2).
        return if (position >= players.size) 1 else 2
    }

    fun showLoading() {
        loadingVisible = true
        // players.size is the index the new loading row takes, one past the last player.
        notifyItemInserted(players.size)
    }

    fun hideLoading() {
        loadingVisible = false
        // With the flag already false, itemCount equals players.size, which is the index the
        // loading row had; with 10 players this removes position 10.
        notifyItemRemoved(itemCount)
    }

    fun setPlayers(players: List<ArenaPlayer>, tournamentType: TournamentType, clear: Boolean) {
        // Clearing refreshes the whole list before the new page is appended.
        if (clear) {
            this.players.clear()
            notifyDataSetChanged()
        }

        // start is the old size, so with 20 rows present and 10 added, positions 20 to 29 are
        // reported as inserted.
        val start = this.players.size
        this.tournamentType = tournamentType
        this.players.addAll(players)
        notifyItemRangeInserted(start, players.size) // Notify the change in the adapter
    }

}
