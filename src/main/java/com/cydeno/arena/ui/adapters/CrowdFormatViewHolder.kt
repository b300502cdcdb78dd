/*
 * Binds one prize row of a crowd-format list. The first row gets its own backgrounds and every
 * other row gets a remote prize background. Rows whose index has a trophy image show it, and the
 * rest hide the trophy group.
 */
package com.cydeno.arena.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.R
import com.cydeno.arena.data.Winners
import com.cydeno.arena.databinding.ItemCrowdFormatPrizeBinding

class CrowdFormatViewHolder(
    private val binding: ItemCrowdFormatPrizeBinding,
    private val useSingleTrophy: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * In single-trophy mode only index 0 gets a trophy; otherwise indices 0 to 2 do.
     */
    private val trophyImages: List<String> = if (useSingleTrophy) {
        listOf("no_land_support/bg_trophy_crowd_one.webp")
    } else {
        listOf(
            "no_land_support/bg_trophy_crowd_one.webp",
            "no_land_support/bg_trophy_crowd_two.webp",
            "no_land_support/bg_trophy_crowd_three.webp"
        )
    }

    fun bindWinner(data: Winners, index: Int) {

        // Both branches set all three backgrounds, so a recycled holder carries nothing over from
        // its previous index.
        if (index == 0) {
            binding.rootLayout.setBackgroundResource(R.drawable.c)
            binding.accentView.setBackgroundResource(R.drawable.f)
            binding.vPrizeBg.setBackgroundResource(R.drawable.g)
        } else {
            binding.rootLayout.setBackgroundResource(R.drawable.b)
            binding.accentView.setBackgroundResource(R.drawable.a)
            setRemoteBackground(binding.vPrizeBg, "no_land_support/bg_prize_detail.webp"
            )
        }

        binding.primaryText.setTextColor(data.winAmountInfo.textColor.parseColorOrDefault())
        // Index 1 and beyond in single-trophy mode, or index 3 and beyond otherwise, falls through
        // to hiding the trophy group.
        if (index < trophyImages.size) {
            binding.ivTrophy.setRemoteImageSrc(
                resId = trophyImages[index]
            )
            binding.grpTrophy.setVisible()
        } else {
            binding.grpTrophy.setGone()
        }

        binding.secondaryText.text = data.rankInfo

        binding.primaryText.text = data.winAmountInfo.displayText
    }
}
