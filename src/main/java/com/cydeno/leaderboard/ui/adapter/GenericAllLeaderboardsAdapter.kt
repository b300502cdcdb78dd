/*
 * Shows leaderboard images in a list, each loaded with Glide using automatic disk caching, and
 * passes the tapped row's data to the listener. updateList replaces all rows at once.
 */
package com.cydeno.leaderboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.cydeno.leaderboard.databinding.ItemGenericLeaderboardBinding
import com.cydeno.leaderboard.ui.models.LeaderBoardListData

class GenericAllLeaderboardsAdapter(
    val listener: GenericLeaderboardItemClickListener
) : RecyclerView.Adapter<GenericAllLeaderboardsAdapter.GenericLeaderboardViewHolder>() {

    /**
     * Empty until updateList gives the rows.
     */
    var dataList: ArrayList<LeaderBoardListData> = arrayListOf()

    /** Replaces all rows and redraws the list. */
    fun updateList(list: List<LeaderBoardListData>) {
        // Copying means later changes to the caller's list can't alter the rows without a notify.
        dataList = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GenericLeaderboardViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GenericLeaderboardViewHolder {
        val binding = ItemGenericLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GenericLeaderboardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The holder is inner so it can read the adapter's dataList and listener.
     */
    inner class GenericLeaderboardViewHolder(val binding: ItemGenericLeaderboardBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int){
            GlideApp.with(binding.root.context).load(dataList[position].image).diskCacheStrategy(
                DiskCacheStrategy.AUTOMATIC).into(binding.image)
            // The handler is set on every bind and reads dataList at the position captured then,
            // not at click time.
            binding.root.setCydenoClickListener {
                listener.onTemplateClicked(dataList[position])
            }
        }
    }

    interface GenericLeaderboardItemClickListener{
        fun onTemplateClicked(data: LeaderBoardListData)
    }
}
