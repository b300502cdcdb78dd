/*
 * Binds one player's row in a crowd result list, switching between a waiting look and a
 * final-results look. bindPlayer uses isFinalResult, isCurrentPlayer and rank to choose the label,
 * the colors of the GunShapeDrawable behind the bottom divider, the remote background image and
 * which views are visible; formatRank builds the rank text. Both branches set the visibility of
 * the shared views, since a recycled holder keeps whatever the previous bind left.
 */
package com.cydeno.arena.ui

import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.data.ArenaPlayer
import com.cydeno.arena.databinding.ItemCrowdPlayerResultBinding
import com.cydeno.baazi.R
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import android.view.animation.AnimationUtils

class ItemCrowdResultViewHolder(
    private val binding: ItemCrowdPlayerResultBinding
) : RecyclerView.ViewHolder(binding.root){
    fun bindPlayer(player: ArenaPlayer, isFinalResult: Boolean) {
        val resources = itemView.context.resources

        loadImage(binding.ivProfile, player.profilePic)

        // The as? cast yields null when the background is another drawable type, and the ?. calls
        // below then skip the color update.
        val crowdBackground = binding.bottomDivider.background as? GunShapeDrawable

        // When isFinalResult is true, the final-result group is hidden and a waiting state is
        // shown instead.
        if(isFinalResult){
            binding.grpFinalResult.setGone()
            // isCurrentPlayer is nullable, so only an explicit true counts; null is treated like
            // another player.
            if(player.isCurrentPlayer == true){
                binding.scoreText.text = R.string.txt_you.getStringFromHelper()
                crowdBackground?.updateParams(
                    borderColors = resources.getIntArray(com.cydeno.arena.R.array.current_player_result_stroke_colors),
                    backgroundColors = resources.getIntArray(R.array.pending_result_fill_colors)
                )
                setRemoteBackground(binding.vBgWinnings, "no_land_support/ic_result_calculating.png")

                binding.tvCalculating.text = com.cydeno.arena.R.string.hold_on_while_we_calculate_result.getStringFromHelper()
                // Clearing the animation before hiding the console matters for recycled holders,
                // where a previous bind may have started the waiting animation.
                binding.ivConsole.clearAnimation()
                binding.ivConsole.setGone()
                binding.tvWonTitle.text = R.string.hope_you_could_win.getStringFromHelper()
                binding.tvWonTitle.setVisible()

            } else {
                binding.scoreText.text = player.name
                crowdBackground?.updateParams(
                    borderColors = resources.getIntArray(R.array.player_result_stroke_colors),
                    backgroundColors = resources.getIntArray(R.array.pending_result_fill_colors)
                )
                setRemoteBackground(binding.vBgWinnings, "no_land_support/ic_result_score_waiting.webp")
                binding.tvCalculating.text = R.string.waiting_for_your_opponent_to_play.getStringFromHelper()
                binding.ivConsole.setVisible()
                // Each bind for another player reloads and restarts the console animation.
                val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.console_waiting)
                binding.ivConsole.startAnimation(animation)
                binding.tvWonTitle.setGone()
            }
            binding.tvCalculating.setVisible()
            binding.ivMedal.setGone()
            binding.bgFirstPlayer.setGone()
            // The first-place border and badge are reset here because a recycled holder may have
            // shown a rank-1 player.
            binding.ivProfileBorder.setBackgroundResource(com.cydeno.arena.R.drawable.bg_profile_border)
        } else {
            binding.ivConsole.clearAnimation()
            binding.ivConsole.setGone()
            binding.tvCalculating.setGone()
            binding.grpFinalResult.setVisible()
            if(player.isCurrentPlayer == true){
                binding.scoreText.text = R.string.txt_you.getStringFromHelper()
                crowdBackground?.updateParams(
                    borderColors = resources.getIntArray(com.cydeno.arena.R.array.current_player_result_stroke_colors),
                    backgroundColors = resources.getIntArray(com.cydeno.arena.R.array.final_result_fill_colors)
                )
            } else {
                binding.scoreText.text = player.name
                crowdBackground?.updateParams(
                    borderColors = resources.getIntArray(R.array.player_result_stroke_colors),
                    backgroundColors = resources.getIntArray(com.cydeno.arena.R.array.final_result_fill_colors)
                )
            }
            // Only rank 1 gets the first-place border, text color, highlight and medal; a null
            // rank falls to the default branch.
            if (player.rank == 1) {
                binding.ivProfileBorder.setBackgroundResource(com.cydeno.arena.R.drawable.bg_profile_border_first)
                binding.rankText.setTextColor(com.cydeno.arena.R.color.rank_first_text.getColorCompat())
                binding.bgFirstPlayer.setVisible()
                binding.ivMedal.setVisible()
            } else {
                binding.ivProfileBorder.setBackgroundResource(com.cydeno.arena.R.drawable.bg_profile_border)
                binding.rankText.setTextColor(com.cydeno.uitoolkit.R.color.rank_default_text.getColorCompat())
                binding.bgFirstPlayer.setGone()
                binding.ivMedal.setGone()
            }

            // A null winningAmount counts as 0.0; only an amount above zero, say 5.0, gets the win
            // image, while 0.0 or null gets the calculating image.
            if ((player.winningAmount ?: 0.0) > 0.0) {
                setRemoteBackground(binding.vBgWinnings, "no_land_support/ic_result_win.webp")
            } else {
                setRemoteBackground(binding.vBgWinnings, "no_land_support/ic_result_calculating.png")
            }
            binding.tvWonTitle.text = R.string.winning_text.getStringFromHelper()
            binding.tvWonTitle.setVisible()
            // The level text takes its color from the player's winningColor string through
            // parseColorOrDefault.
            binding.levelText.setTextColor(player.winningColor.parseColorOrDefault())
            binding.levelText.text = player.winnings
            binding.winningsText.text = R.string.hope_you_could_win.getStringFromHelper()
            // A null score or rank leaves the text null, which a TextView shows as empty.
            binding.prizeText.text = player.score?.toString()
            binding.rankText.text = player.rank?.formatRank()
        }
    }

    /**
     * Ranks below 10 are passed as an Int; a rank of 10 or above, such as 12, is passed as the
     * string "\n12", so its number starts on a new line. Negative ranks take the first branch.
     */
    private fun Int.formatRank(): String {
        return if (this < 10) {
            R.string.str_rank_format.getStringFromHelper(this)
        }else{
            R.string.str_rank_format.getStringFromHelper("\n${this}")
        }
    }
}
