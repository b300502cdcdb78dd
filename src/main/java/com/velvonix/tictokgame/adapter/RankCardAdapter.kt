/*
 * Shows game rounds as one RankCardView row per round, with the first row marked as the first
 * rank. setGameRounds replaces the list and redraws every row.
 */
package com.velvonix.tictokgame.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.cydeno.arena.data.GameRounds
import com.cydeno.arena.ui.RankCardView

class RankCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<GameRounds> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setGameRounds(gameRounds: List<GameRounds>) {
        items = gameRounds
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each row is a RankCardView built in code, so no layout is inflated.
        return CardViewHolder(
            RankCardView(parent.context)
        )
    }

    /**
     * The safe cast always succeeds because onCreateViewHolder creates only CardViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CardViewHolder)?.bind(position)
    }

    override fun getItemCount(): Int = items.size

    inner class CardViewHolder(
        private val rankCardView: RankCardView
    ) : RecyclerView.ViewHolder(rankCardView) {
        fun bind(position: Int) {
            // Only the card at position 0 gets isFirstRank true, and every later card gets false.
            val isLatestCard = position == 0

            rankCardView.setRankData(
                isFirstRank = isLatestCard,
                rank = items[position].roundNumber,
                prizeMoney = items[position].winAmountInfo.displayText,
                rankNumber = items[position].winnerUsers,
                points = items[position].qualifiedUsers,
                textColor = parseColorOrDefault(items[position].winAmountInfo.textColor)
            )
        }
    }
}
