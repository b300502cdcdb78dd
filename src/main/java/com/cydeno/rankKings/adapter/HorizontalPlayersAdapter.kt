/*
 * Binds a horizontal list of PlayerData rows, showing each player's rank, name and image, and
 * fades the rows past the first visibleCount. onCreateViewHolder inflates the item binding
 * directly and wraps it in the inner view holder. onBindViewHolder lets the base adapter bind
 * first, then calls the holder's bind with the position, which reads the player from the adapter's
 * item list.
 */
package com.cydeno.rankKings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.loadImage
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.RkPlayerItemBinding
import com.cydeno.rankKings.model.PlayerData
import com.cydeno.rankKings.utils.setCountText

/**
 * visibleCount is the number of leading rows shown at full opacity.
 */
class HorizontalPlayersAdapter(val visibleCount: Int) : BaseRecyclerViewAdapter<PlayerData>() {
    override fun getVariableId(): Int {
        return BR.h
    }

    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.b1
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as? RankKingsPlayerItemViewHolder)?.apply {
            bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding = RkPlayerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankKingsPlayerItemViewHolder(binding)
    }

    inner class RankKingsPlayerItemViewHolder(private val binding: RkPlayerItemBinding) : BaseRecyclerViewAdapter.ViewHolder<PlayerData>(binding, getVariableId()) {
        fun bind(position: Int) {
            val player = getItems()[position]
            binding.playerRank.setCountText(player.rank)
            binding.playerName.text = player.name
            loadImage(binding.playerImage, player.image)
            // Players beyond the visible count are dimmed
            if (position > visibleCount - 1) {
                binding.root.alpha = 0.3f
            } else {
                binding.root.alpha = 1f
            }
        }
    }
}
