package com.cydeno.baazi.ui.newMatchMaking.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cydeno.baazi.ui.newMatchMaking.result.PlayerData

/**
 * A score card is the same item while it is the same player (cydenoId, else userId); its
 * contents are the same while every field of the player's data is equal.
 */
object PlayerScoreDiffUtil : DiffUtil.ItemCallback<PlayerData>() {
    override fun areItemsTheSame(oldItem: PlayerData, newItem: PlayerData): Boolean =
        (oldItem.cydenoId ?: oldItem.userId) == (newItem.cydenoId ?: newItem.userId)

    override fun areContentsTheSame(oldItem: PlayerData, newItem: PlayerData): Boolean =
        oldItem == newItem
}
