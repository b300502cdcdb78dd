/*
 * Shows prize tiers from a PrizeBreakupData object given through setPrizeBreakupData. Each row
 * shows the rank text and the prize, adds a badge image for ranks 1 to 3, and marks the user's own
 * tier with an icon and rank label. While no data is set the item count is 0, so bind never runs.
 * Setting new data replaces the old object and redraws every row.
 */
package com.cydeno.leaderboard.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.visible
import com.cydeno.leaderboard.databinding.ItemPrizeBreakupBinding
import com.cydeno.leaderboard.ui.models.PrizeBreakupData

class PrizeBreakupAdapter(private val mUser: User) :
    RecyclerView.Adapter<PrizeBreakupAdapter.PrizeDistributionViewHolder>() {

    /**
     * Because getItemCount returns 0 while this value or its list is null, bind only runs once
     * both are present, which is why its !! accesses do not throw.
     */
    private var prizeBreakupData: PrizeBreakupData? = null

    /**
     * The whole data set is swapped at once, so every row is redrawn instead of only the rows that
     * changed.
     */
    fun setPrizeBreakupData(prizeBreakupData: PrizeBreakupData) {
        this.prizeBreakupData = prizeBreakupData
        notifyDataSetChanged()
    }

    inner class PrizeDistributionViewHolder(val binding: ItemPrizeBreakupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The gradient is the same for every row, so it is built once per holder rather than
            // on each bind.
            binding.background.background = createGradientDrawable(
                shape = 0,
                startColorRes = R.color.U2,
                centerColorRes = R.color.U2,
                endColorRes = com.cydeno.leaderboard.R.color.j,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                strokeWidth = 0f
            )
        }

        fun bind(position: Int) {
            // The user position is 1-based: a value of 2 matches adapter position 1. Visibility is
            // set in both branches because recycled holders keep the previous row's state.
            if ((position + 1) != (prizeBreakupData!!.userPositionInPrizeBreakup)) {
                binding.rankText.visibility = View.GONE
                binding.iconView.visibility = View.GONE
            } else {
                binding.iconView.visibility = View.VISIBLE
                // The placeholder shows while the image loads, and the same drawable is shown if
                // the load fails.
                GlideApp.with(binding.root.context).load(mUser.promoCode)
                    .placeholder(R.drawable.V0)
                    .error(R.drawable.V0).fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.iconView)
                binding.rankText.visibility = View.VISIBLE
            }
            val rank = prizeBreakupData!!.prizeBreakup!![position].rank
            // Rank is text, so a non-numeric value such as "4-10" hides the badge instead of
            // failing in toInt.
            if (rank.toIntOrNull() == null) {
                binding.imageRank.gone()
            } else {
                val value = rank.toInt()
                // Only ranks 1, 2 and 3 have badges; a rank of 5 gives null and the badge is
                // hidden.
                val image = when (value) {
                    1 -> buildAppDrawableUrl("no_land_support/ic_badge_1.png")
                    2 -> buildAppDrawableUrl("no_land_support/ic_badge_2.png")
                    3 -> buildAppDrawableUrl("no_land_support/ic_badge_3.png")
                    else -> null
                }
                if(image!=null) {
                    binding.imageRank.visible()
                    GlideApp.with(itemView.context).load(image).into(binding.imageRank)
                }else{
                    binding.imageRank.gone()
                }
            }
            // The amount field shows the rank text, and the title field below shows the prize.
            binding.amountText.text =
                rank
            binding.titleText.text = prizeBreakupData!!.prizeBreakup!![position].prize
        }
    }

    override fun onBindViewHolder(holder: PrizeDistributionViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeDistributionViewHolder {
        val binding =
            ItemPrizeBreakupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrizeDistributionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Returns 0 until data with a non-null list has been set.
        return prizeBreakupData?.prizeBreakup?.size ?: 0
    }
}
