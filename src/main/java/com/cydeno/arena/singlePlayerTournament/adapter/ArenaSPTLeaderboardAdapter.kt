/*
 * A RecyclerView adapter that shows tournament leaderboard rows and can append one loading footer
 * row after them. addPlayers appends to (or first clears) the internal player list and sends the
 * matching change notices. getItemCount and getItemViewType treat any position past the player
 * list as the footer while the loading flag is set. Each bound row picks one of two layouts: a
 * winnings layout when an amount is present, or a score layout that can also show a live "playing"
 * state. Row 0 gets a shimmer, and tapping an avatar posts a profile-open event when profile
 * clicks are enabled.
 */
package com.cydeno.arena.singlePlayerTournament.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setTextGradientResources
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenNewProfile
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.R
import com.cydeno.arena.databinding.ArenaSptLeaderboardBinding
import com.cydeno.arena.singlePlayerTournament.models.ArenaSptLBPlayer
import com.cydeno.arena.singlePlayerTournament.models.LeaderboardPlayerGamePlayStatus
import com.cydeno.arena.ui.adapters.LoadingViewHolder
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.uitoolkit.customDrawables.applyTrapezium
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer

internal class ArenaSPTLeaderboardAdapter(
	val profileClickEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Positions 0 to size-1 map straight to these players; the footer, when present, sits just
	 * past the last one.
	 */
	private var players: ArrayList<ArenaSptLBPlayer> = arrayListOf()
	private var loading = false


	/**
	 * With 10 players and loading set, the count is 11 and position 10 is the footer.
	 */
	override fun getItemCount() = if (loading) players.size + 1 else players.size

	/**
	 * Any position at or beyond players.size is the loader, and such a position only exists while
	 * loading is true.
	 */
	override fun getItemViewType(position: Int) =
		if (position < players.size) VIEW_LEADERBOARD else VIEW_LOADER

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The loading holder has nothing to bind, so only leaderboard rows are filled here.
		if (holder is SPTLeaderboardViewHolder) {
			val player = players[position]
			holder.bindPlayer(player)
		}
	}


	/**
	 * Every view type other than VIEW_LEADERBOARD gets the loading layout.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			VIEW_LEADERBOARD -> SPTLeaderboardViewHolder(
				ArenaSptLeaderboardBinding.inflate(
					LayoutInflater.from(parent.context),
					parent, false
				)
			)
			else -> LoadingViewHolder(
				LayoutInflater.from(parent.context).inflate(
					R.layout.J,
					parent, false
				)
			)
		}
	}

	fun showLoadingFooter() {
		loading = true
		// The footer's position equals players.size, the slot right after the last player.
		notifyItemInserted(players.size)
	}

	fun hideLoadingFooter() {
		loading = false
		// itemCount is read after the flag is cleared, so it equals players.size, the footer's old
		// position: with 10 players, the footer at 10 is removed.
		notifyItemRemoved(itemCount)
	}

	fun addPlayers(
		players: List<ArenaSptLBPlayer>,
		clear: Boolean = false
	) {
		// Clearing resets the list and refreshes everything, so the append below starts at index
		// 0.
		if (clear) {
			this.players.clear()
			this.notifyDataSetChanged()
		}
		// With 20 existing rows and 10 new ones, rows 20 to 29 are reported as inserted, ahead of
		// any footer.
		val prevIndex = this.players.size
		this.players.addAll(players)
		this.notifyItemRangeInserted(prevIndex, players.size)
	}

	companion object {
		private const val VIEW_LOADER = 1
		private const val VIEW_LEADERBOARD = 2
	}

	/**
	 * This is an inner class so that rows can read profileClickEnabled.
	 */
	inner class SPTLeaderboardViewHolder(
		private val binding: ArenaSptLeaderboardBinding
	) : RecyclerView.ViewHolder(binding.root) {

		/**
		 * Rows are recycled, so every branch below sets the visibility and text of each view it
		 * toggles, or the values of the previous player would remain.
		 */
		fun bindPlayer(player: ArenaSptLBPlayer) = with(binding) {
			val resources = root.context.resources
			if (player.title != null) {
				headerGroup.setVisible()
				subtitleText.text = player.title
			} else {
				headerGroup.setGone()
			}

			loadImage(ivPlayerProfile, player.imageUrl, false)

			// The signed-in user's row uses a different pair of background colours from other
			// players' rows.
			val backGroundColors =  if(!player.isSelfUser){
				intArrayOf( com.cydeno.uitoolkit.R.color.A9.getColorCompat(), com.cydeno.uitoolkit.R.color.G8.getColorCompat())
			}else{
				intArrayOf( com.cydeno.uitoolkit.R.color.H1.getColorCompat(), com.cydeno.uitoolkit.R.color.i5.getColorCompat())
			}
			val borderColor = resources.getIntArray(R.array.b)

			leftIcon.background = GunShapeDrawable(
				backgroundColors = backGroundColors,
				borderColors = borderColor,
				rightGunWidth = com.velvonix.tictokgame.core.R.dimen.Q0.getDimensionPx().toFloat(),
				rightGunHeight = R.dimen.l.getDimensionPx().toFloat(),
				halfStroke = com.velvonix.tictokgame.core.R.dimen.O0.getDimensionPx().toFloat(),
				strokeWidth = com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx().toFloat(),
				borderRadius = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx().toFloat()
			)
			winningsBg.setRemoteImageSrc("no_land_support/leaderboard_score_match.png")

            val startGradientColor = intArrayOf(
                com.cydeno.uitoolkit.R.color.t3.getColorCompat(),
                com.cydeno.uitoolkit.R.color.n3.getColorCompat()
            )

            val endGradientColor = intArrayOf(
                com.cydeno.uitoolkit.R.color.p1.getColorCompat(),
                com.cydeno.uitoolkit.R.color.P1.getColorCompat()
            )

			sptLeaderboardCard.background = GradientBorderDrawable(
				backgroundGradientColors = startGradientColor,
				backgroundGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
				borderGradientColors = endGradientColor,
				borderGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
				borderWidth = com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx(),
				cornerRadius = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx()
			)

			// This visibility is set again by the entryNo check further down, so the final state
			// depends only on entryNo.
			if (profileClickEnabled){
				enteries.setVisible()
			} else{
				enteries.setGone()
			}

			//resetting gradient
			if (player.rank == 1) {
				// Only rank 1 gets the gradient from the resource array.
				tvRank.setTextGradientResources(R.array.e, null)
			} else {
				// The other ranks get a two-stop gradient of the same colour, which draws as a
				// flat colour.
				tvRank.setTextGradientHexCode(
					intArrayOf(R.color.E.getColorCompat(), R.color.E.getColorCompat())
				)
			}
			tvRank.text = player.rank.toString()
			scoreText.text = player.name
			// This sets the default background image; the amount branches below may replace it.
			winningsBg.setRemoteImageSrc("no_land_support/leaderboard_score_match.png")
			if(!player.entryNo.isNullOrEmpty()) {
				enteries.setVisible()
				enteries.text = player.entryNo
			}
			else{
				enteries.setGone()
			}

			// A non-null amount switches the row to the taller winnings layout.
			if (player.amount != null) {
				sptLeaderboardCard.layoutParams = sptLeaderboardCard.layoutParams.apply {
					height =  com.velvonix.tictokgame.core.R.dimen.N0.getDimensionPx().toInt()
				}

				// An amount of 0 still counts as won; only negative amounts use the _0 image.
				if (player.amount >= 0) {
					winningsBg.setRemoteImageSrc("no_land_support/leaderboard_spt_won.png")
				} else {
					winningsBg.setRemoteImageSrc("no_land_support/leaderboard_spt_won_0.png")
				}
				tvWinningTitle.setVisible()
				tvWinningAmount.setVisible()
				tvWinningTitle.text = com.cydeno.baazi.R.string.k0.getStringFromHelper()
				tvWinningAmount.text = player.amountString
				bindWinningIcon(player)
				pointsGroup.setVisible()
				primaryText.text = com.cydeno.baazi.R.string.a0.getStringFromHelper()
				// In this layout the score appears in the points group and the amount in the
				// winnings slot.
				rankText.text = player.score
				playingImage.setGone()
				playingText.setGone()


                // Both gradients use the same colour at both stops, so the trapezium fills with a
                // single solid colour.
                scoreBg.applyTrapezium(
                    angle = 60f,
                    inset = com.cydeno.baazi.R.dimen.d.getDimensionPx().toFloat(),
                    strokeWidth = com.velvonix.tictokgame.core.R.dimen.d.getDimensionPx().toFloat(),
                    shapePathGradientColor = intArrayOf(
                        com.cydeno.uitoolkit.R.color.Na.getColorCompat(),
                        com.cydeno.uitoolkit.R.color.Na.getColorCompat()
                    ),
                    backgroundGradient = intArrayOf(
                        com.cydeno.uitoolkit.R.color.Na.getColorCompat(),
                        com.cydeno.uitoolkit.R.color.Na.getColorCompat()
                    ),
                    isShapeGradientHorizontal = true

                )





			} else {
				// Rows without an amount use the shorter card height and hide the points group.
				sptLeaderboardCard.layoutParams = sptLeaderboardCard.layoutParams.apply {
					height =  com.velvonix.tictokgame.core.R.dimen.J0.getDimensionPx().toInt()
				}

				pointsGroup.setGone()
				winningsBg.setRemoteImageSrc("no_land_support/leaderboard_score_match.png")
				// The player's status string is compared with the PLAYING status. A live row shows
				// its running score in playingText and hides all three winnings views, including
				// the icon.
				if (player.gamePlayStatus == LeaderboardPlayerGamePlayStatus.PLAYING.status) {
					tvWinningTitle.setGone()
					tvWinningAmount.setGone()
					ivWinningIcon.setGone()
					playingImage.setVisible()
					playingText.setVisible()
					playingText.text = player.score

				} else {
					playingImage.setGone()
					playingText.setGone()

					// A finished row without an amount reuses the winnings views to show the score
					// under the a0 title.
					tvWinningTitle.setVisible()
					tvWinningAmount.setVisible()
					tvWinningTitle.text = com.cydeno.baazi.R.string.a0.getStringFromHelper()
					tvWinningAmount.text = player.score
					bindWinningIcon(player)
				}
			}

			// Only the row at adapter position 0 gets a shimmer; every other row sets the card
			// foreground to null.
			if (bindingAdapterPosition == 0) {
				val shimmerConfigData = ShimmerConfigData(
					duration = 1500L,
					baseAlpha = 0f,
					baseColor = com.cydeno.uitoolkit.R.color.nb.getColorCompat(),
					highlightAlpha = 0.1f,
					highlightColor = com.cydeno.uitoolkit.R.color.pc.getColorCompat(),
					cornerRadius = com.velvonix.tictokgame.core.R.dimen.x1.getDimensionPx().toInt(),
					repeatDelay = 1000,
					highlightTiltByAngle = 40f,
					highlightIntensity = 0.02f,
					shimmerDirection = 0

				)
				// The shimmer is posted so that it starts after the current layout pass, once the
				// card has its size.
				sptLeaderboardCard.post {
				   startShimmer(this@SPTLeaderboardViewHolder, shimmerConfigData)
				}
			} else {
				sptLeaderboardCard.foreground = null
			}

			// The listener is set again on each bind so that it captures this row's current
			// player.
			ivPlayerProfile.setCydenoClickListener {
				onProfileClick(ivPlayerProfile, player)
			}
		}

		/**
		 * Nothing happens when profile clicks are disabled or the player has no userId. Otherwise
		 * the event carries the userId and the metadata as a string, or null.
		 */
		private fun onProfileClick(
			imageView: View,
			player: ArenaSptLBPlayer
		) = with(binding) {
			if (profileClickEnabled) {
				val playerUserId = player.userId ?: return@with
				EventX.post(OpenNewProfile(ivPlayerProfile.context, playerUserId, false, metadata = player.metadata?.toString() ))
			}
		}

		/**
		 * The shimmer is applied to the leaderboard card of the given holder, not to the item
		 * root.
		 */
		private fun startShimmer(holder: SPTLeaderboardViewHolder, data: ShimmerConfigData) {
			val rootLayout: ConstraintLayout = holder.binding.sptLeaderboardCard

			applyShimmer(rootLayout, data)

		}

		/**
		 * The icon shows only when iconURL is non-null; otherwise it is gone, so a recycled row
		 * cannot keep an old icon.
		 */
		fun bindWinningIcon(player: ArenaSptLBPlayer) = with(binding.ivWinningIcon) {
			if (player.iconURL != null) {
				loadImageWithOptions(this, player.iconURL, false)
				setVisible()
			} else {
				setGone()
			}
		}
	}
}
