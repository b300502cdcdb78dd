/*
 * Lists the user's leaderboard winnings as cards, each holding a nested list of the leaderboards
 * won. Each holder gets a rounded-top background once, in init. Every bind loads the card's image
 * and builds a fresh ParticipationAdapter from that entry's won leaderboards, view-all flag and
 * deep link. The click listener given to this adapter is passed along to it.
 */
package com.cydeno.leaderboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.cydeno.leaderboard.databinding.ItemMyWinningsBinding
import com.cydeno.leaderboard.ui.models.WonLeaderboardData

internal class MyWinningsAdapter(
    private val wonLeaderboardDataList: ArrayList<WonLeaderboardData>,
    private val listener: ParticipationAdapter.WinningsItemClickListener
) : RecyclerView.Adapter<MyWinningsAdapter.MyWinningsViewHolder>() {

    /**
     * Holds only the adapter built by the most recent bind, whichever card that was; each card's
     * nested list keeps its own reference.
     */
    private lateinit var participationAdapter: ParticipationAdapter

    inner class MyWinningsViewHolder(val binding: ItemMyWinningsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, so the background survives recycling without being rebuilt on each
         * bind; only the top two corners are rounded, with a radius of 20.
         */
        init {
            binding.backgroundView.background = createGradientDrawable(
                0,
                solidColorRes = R.color.w,
                topLeftRadius = 20f,
                topRightRadius = 20f
            )
        }

        fun bind(position: Int) {
            val model = wonLeaderboardDataList[position]
            GlideApp.with(itemView.context)
                .load(model.image)
                .placeholder(R.drawable.s0)
                .into(binding.arrowIcon)
            participationAdapter = ParticipationAdapter(
                model.leaderboardsWon, model.isViewAllVisible, model.deepLink, listener
            )
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(itemView.context)
                adapter = participationAdapter
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyWinningsViewHolder {
        val binding = ItemMyWinningsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyWinningsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyWinningsViewHolder, position: Int) =
        holder.bind(position)

    override fun getItemCount(): Int {
        return wonLeaderboardDataList.size
    }
}
