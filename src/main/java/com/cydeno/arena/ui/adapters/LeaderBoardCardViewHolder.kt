/*
 * Draws one leaderboard row from an ArenaPlayer. bindPlayer runs three passes in turn. The first
 * marks rank 1 with the trophy group and a different divider. The second picks the premium look,
 * used only for the first row of a premium board, or the standard look. The third switches on
 * player status to decide which views show: status label, amount, playing indicator, round, rank
 * and score. Each status path sets the visibility of every one of those views, because a recycled
 * holder may still show the last player's state.
 */
package com.cydeno.arena.ui.adapters

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithPlaceholder
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.R
import com.cydeno.arena.data.ArenaPlayer
import com.cydeno.arena.data.TournamentType
import com.cydeno.arena.databinding.LeaderboardCardBinding
import com.cydeno.arena.ui.RankHolderTrapezium
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

class LeaderBoardCardViewHolder(val binding: LeaderboardCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindPlayer(
        player: ArenaPlayer,
        isFirst: Boolean,
        isPremium: Boolean,
        format: TournamentType
    ) {

        // A null rank, or any rank other than 1, goes to the else branch, which hides the trophy.
        if (player.rank != null && player.rank!!.toInt() == 1) {
            binding.winnerTrophyGrp.setVisible()
            binding.topDivider.background = getDrawableCompat(com.cydeno.baazi.R.drawable.h)
        } else {
            binding.topDivider.background = getDrawableCompat(R.drawable.d)
            binding.winnerTrophyGrp.setGone()
        }

        // isFirst is true only at adapter position 0 and isPremium comes from the adapter, so at
        // most one row per list gets this look.
        if (isFirst && isPremium) {
            //Premium UI
            binding.rootLayout.background = createGradientDrawable(
                cornerRadius = 4f,
                startColorRes = com.velvonix.tictokgame.core.R.color.h,
                centerColorRes = com.velvonix.tictokgame.core.R.color.f,
                endColorRes = com.velvonix.tictokgame.core.R.color.g,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
            binding.highlightView.background = RankHolderTrapezium(R.color.d)
            loadImageWithPlaceholder(binding.profileImage, player.profilePic)
            // In the premium row the name shows the fixed string l0 in place of player.name.
            binding.tvName.text = getStringFromHelper(com.cydeno.baazi.R.string.l0)
            binding.tvName.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
            binding.tvName.textSize = 14f
            binding.tvName.setSairaFont(TextWeight.BOLD, true)

            binding.tvScoreValue.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Va))
            binding.tvScoreTitle.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Va))
            binding.rank.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
            binding.round.setTextColor(getColorCompat(R.color.E))
            binding.tvAmount.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
            binding.titleText.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
            // The two looks differ only in which remote icon file the playing indicator loads.
            binding.playingStatusIcon.setRemoteImageSrc("no_land_support/playing_icon_golden.webp")
        } else {
            binding.rootLayout.background = createGradientDrawable(
                cornerRadius = 4f,
                solidColorRes = com.velvonix.tictokgame.core.R.color.s,
                strokeWidth = 1f,
                strokeColorRes = com.velvonix.tictokgame.core.R.color.l1,
            )
            binding.highlightView.background = RankHolderTrapezium(R.color.n)
            loadImageWithPlaceholder(binding.profileImage, player.profilePic)
            // The standard look shows the player's own name, in smaller and lighter text than the
            // premium row.
            binding.tvName.text = player.name
            binding.tvName.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.vc))
            binding.tvName.textSize = 12f
            binding.tvName.setSairaFont(TextWeight.MEDIUM, true)
            binding.tvScoreValue.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.vc))
            binding.tvScoreTitle.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.qc))
            // The rank reads on the row's dark panel, as the top row's does (H is the navy of other screens).
            binding.rank.setTextColor(getColorCompat(R.color.arena_leaderboard_rank_text))
            binding.round.setTextColor(getColorCompat(R.color.F))
            binding.tvAmount.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.b5))
            binding.titleText.setTextColor(getColorCompat(R.color.H))
            binding.playingStatusIcon.setRemoteImageSrc("no_land_support/playing_icon.webp")
        }

        when (PlayerStatus.fromValue(player.status)) {
            // A player who is only registered shows just the status label; rank, round, amount and
            // score are all hidden.
            PlayerStatus.REGISTERED -> {
                binding.status.setVisible()
                binding.tvAmount.setGone()
                binding.playingStatusGrp.setGone()
                binding.round.setGone()
                binding.rank.setGone()
                hideScore()
            }

            PlayerStatus.WAITING -> {
                binding.status.setGone()
                binding.tvAmount.setVisible()
                binding.playingStatusGrp.setGone()
                binding.round.setVisible()
                binding.rank.setVisible()
                // A null rank sets null text, which leaves the rank empty, not showing "null".
                binding.rank.text = player.rank?.toString()
                binding.round.text =
                    getStringFromHelper(R.string.V, player.qualifiedRound.orEmpty())
                binding.tvAmount.text = player.winnings
                hideScore()
            }

            PlayerStatus.IN_GAME -> {
                binding.status.setGone()
                binding.tvAmount.setGone()
                binding.playingStatusGrp.setVisible()
                binding.round.setVisible()
                binding.rank.setVisible()
                // Rank is not final while the player is in a game, so a fixed "--" is shown.
                binding.rank.text = "--"
                binding.round.text =
                    getStringFromHelper(R.string.V, player.qualifiedRound.orEmpty())
                hideScore()
            }

            PlayerStatus.FINISHED -> {
                binding.tvAmount.setVisible()
                binding.playingStatusGrp.setGone()
                binding.status.setGone()
                binding.rank.setVisible()
                // The round text is set here for both formats, even though the CROWD branch then
                // hides it.
                binding.round.text =
                    getStringFromHelper(R.string.V, player.qualifiedRound.orEmpty())
                binding.tvAmount.text = player.winnings

                when (format) {
                    TournamentType.NORMAL -> {
                        binding.round.setVisible()
                        // NORMAL finished rows show the round and the plain rank, with no score.
                        binding.rank.text = player.rank?.toString()
                        hideScore()
                    }

                    TournamentType.CROWD -> {
                        binding.round.setGone()
                        binding.rank.text =
                            getStringFromHelper(com.cydeno.baazi.R.string.H, player.rank ?: 0)
                        // The score pair is shown only when a score exists; otherwise both views
                        // are hidden so a recycled row shows no stale score.
                        if (player.score != null) {
                            binding.tvScoreValue.text = player.score.toString()
                            // This is the arena module's string H, a different resource from the
                            // baazi H used for the rank above.
                            binding.tvScoreTitle.text = getStringFromHelper(R.string.H)
                            showScore()
                        } else hideScore()
                    }
                }
            }
        }
    }

    /**
     * Title and value are always hidden or shown together.
     */
    fun hideScore() {
        binding.tvScoreTitle.setGone()
        binding.tvScoreValue.setGone()
    }

    fun showScore() {
        binding.tvScoreTitle.setVisible()
        binding.tvScoreValue.setVisible()
    }
}
