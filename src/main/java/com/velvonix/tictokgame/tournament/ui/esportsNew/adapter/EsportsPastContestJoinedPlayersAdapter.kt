/*
 * Shows the players of a past contest. Each row has four title and value pairs taken straight from
 * the item (rank, score, prize and id), a circular player image and a report button that can be
 * hidden. Rows come from addPlayers and clearPlayers, which work on one internal list. The report
 * button shows only when the item's showReport is set, and a tap on it passes that player's userId
 * to ItemClickListener.onReportUser.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.tournament.databinding.LayoutTournamentDetailItemBinding
import com.velvonix.tictokgame.tournament.model.EsportsJoinedPlayersList
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible

class EsportsPastContestJoinedPlayersAdapter(val clickListener: ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // class variables
    private val players = ArrayList<EsportsJoinedPlayersList>()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UsersListView -> {
                holder.bind(players[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutTournamentDetailItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UsersListView(binding)
    }

    /**
     * Only appends and does not notify the adapter, so the new players appear after the caller or
     * a later call such as clearPlayers refreshes the list.
     */
    fun addPlayers(list: ArrayList<EsportsJoinedPlayersList>) {
        players.addAll(list)
    }

    fun clearPlayers() {
        players.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = players.size


    inner class UsersListView(private val binding: LayoutTournamentDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EsportsJoinedPlayersList) {
            GlideApp.with(binding.root.context)
                .load(item.imageUrl)
                .placeholder(R.drawable.placeholder_image)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imageView)

            // The view names do not match the data they show. For example, entryFeeText and
            // statusText hold the rank title and value, and the pairs below follow the same
            // pattern.
            binding.entryFeeText.text = item.rankTitle
            binding.statusText.text = item.rankValue

            binding.dateText.text = item.scoreTitle
            binding.prizeText.text = item.scoreValue

            binding.amountText.text = item.prizeTitle
            binding.subtitleText.text = item.prizeValue

            binding.titleText.text = item.idTitle
            binding.timeText.text = item.idValue

            // Both branches set visibility because holders are recycled. Without setGone, a reused
            // row could still show a previous player's report button.
            if (item.showReport) {
                binding.reportUserBtn.setVisible()
                binding.reportUserBtn.setBaseClickListener {
                    clickListener.onReportUser(item.userId)
                }
            } else {
                binding.reportUserBtn.setGone()
            }

        }


    }

    interface ItemClickListener {
        fun onReportUser(userId: Long)
    }

}
