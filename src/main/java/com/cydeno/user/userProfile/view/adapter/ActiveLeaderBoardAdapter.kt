/*
 * Shows leaderboard entries as styled cards in a RecyclerView, and on a tap opens the entry's deep
 * link and logs an analytics event. setItems replaces the list and redraws everything.
 * onCreateViewHolder picks the card width and builds the custom background drawables once for each
 * holder. bind fills in the texts for each entry. The click handler reads profileScreenType, fixed
 * at construction, to choose the event name. Width is chosen from the list size when a holder is
 * created, so holders created before a later setItems keep their earlier width.
 */
package com.cydeno.user.userProfile.view.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setImage
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.user.R
import com.cydeno.user.databinding.ItemActiveLeaderboardBinding
import com.cydeno.user.userProfile.model.ItemLeaderBoard
import com.cydeno.user.userProfile.model.ProfileScreenType
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiToolkitR

/**
 * profileScreenType selects which analytics event a tap sends; it is not used for layout.
 */
class ActiveLeaderBoardAdapter(
    val profileScreenType: ProfileScreenType
) : RecyclerView.Adapter<ActiveLeaderBoardAdapter.LeaderBoardViewHolder>() {

    private var items: List<ItemLeaderBoard> = emptyList()

    /**
     * The caller's list reference is stored as-is, and every row is rebound because
     * notifyDataSetChanged gives no per-item diff.
     */
    fun setItems(items: List<ItemLeaderBoard>) {
        this.items = items
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LeaderBoardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Styling happens here rather than in bind, so each inflated card gets its drawables once and
     * keeps them across rebinds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderBoardViewHolder {
        val binding: ItemActiveLeaderboardBinding =
            ItemActiveLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Fixed card width when several items are shown, full width for a single one
        if (items.size > 1) {
            binding.root.updateLayoutParams {
                width = getDimensionPx(R.dimen.b).toInt()
            }
        } else {
            binding.root.updateLayoutParams {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // Both the rank text gradient and the gun-shaped background take their colours from
        // resource arrays and dimensions, so restyling means changing resources, not this code.
        binding.rankText.setGradientColors(R.array.n,R.array.o)
        binding.backgroundView.background = GunShapeDrawable(
            backgroundColors = intArrayOf(getColorCompat(UiToolkitR.color.Z), getColorCompat(UiToolkitR.color.R)),
            borderColors = parent.context.resources.getIntArray(R.array.m),
            rightGunWidth = getDimensionPx(CoreR.dimen.d),
            rightGunHeight = getDimensionPx(CoreR.dimen.Z),
            halfStroke = getDimensionPx(CoreR.dimen.C0),
            strokeWidth = getDimensionPx(CoreR.dimen.g),
            borderRadius = getDimensionPx(CoreR.dimen.Y0)
        )

        // A second drawable gives the inner root layout a top-to-bottom gradient fill and border,
        // layered inside the gun-shaped background view.
        binding.rootLayout.background =
            GradientBorderDrawable(
                backgroundGradientColors = intArrayOf(getColorCompat(CoreR.color.X2),getColorCompat(UiToolkitR.color.sc)),
                backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderGradientColors = intArrayOf(getColorCompat(UiToolkitR.color.m9),getColorCompat(UiToolkitR.color.l1)),
                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderWidth = getDimensionPx(CoreR.dimen.g),
                cornerRadius = getDimensionPx(CoreR.dimen.Y0)
            )
        return LeaderBoardViewHolder(binding)

    }

    /**
     * An inner class, so the click handler can read the adapter's profileScreenType.
     */
    inner class LeaderBoardViewHolder(private val binding: ItemActiveLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills one card from a single entry. The stat row shows score if it is present, otherwise
         * referrals, otherwise nothing.
         */
        fun bind(itemLeaderBoard: ItemLeaderBoard) {
            with(binding) {
                ivIcon.setImage(itemLeaderBoard.imageUrl)
                prizeText.text = itemLeaderBoard.title
                pointsText.text = itemLeaderBoard.rank
                // Both stat views are made visible first because a recycled holder may have been
                // hidden by the else branch on an earlier bind.
                tvScoreLabel.isVisible = true
                tvScoreValue.isVisible = true
                // Score wins when both are set: an entry with score "120" and referrals 5 shows
                // only the score label and "120".
                if (itemLeaderBoard.score != null) {
                    tvScoreLabel.text = getStringFromHelper(R.string.O)
                    tvScoreValue.text = itemLeaderBoard.score
                } else if (itemLeaderBoard.referrals != null) {
                    tvScoreLabel.text = getStringFromHelper(CoreR.string.b3)
                    // referrals is converted with toString, so 5 is shown as "5".
                    tvScoreValue.text = itemLeaderBoard.referrals.toString()
                } else {
                    tvScoreLabel.setGone()
                    tvScoreValue.setGone()
                }
                rankText.text = itemLeaderBoard.winnings
                // The listener is set again on every bind so that it captures the current entry,
                // not the one from an earlier bind.
                root.setCydenoClickListener { onItemClick(this, itemLeaderBoard) }
            }
        }

        private fun onItemClick(
            binding: ItemActiveLeaderboardBinding,
            item: ItemLeaderBoard
        ) {
            // The deep link is handled before the event is posted, so navigation starts whichever
            // screen type is set.
            AppLinksUtils.handleDeepLink(binding.root.context, item.deeplink)
            // Each screen type sends its own event name, so clicks from the user profile and the
            // superstar profile are counted apart.
            when (profileScreenType) {
                ProfileScreenType.UserProfileScreen ->
                    EventX.post(
                        AnalyticsEvent(
                            "profile_v2_leaderboard_click"
                        )
                    )

                ProfileScreenType.SuperstarProfileScreen ->
                    EventX.post(
                        AnalyticsEvent(
                            "ss_lb_click"
                        )
                    )
            }
        }

    }


}
