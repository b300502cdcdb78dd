/*
 * A RecyclerView holder that draws one player's row in an arena result list: avatar, name, rank,
 * score, a gun-shaped divider and staged animations. bind picks the styling from two flags,
 * whether the player is the current one and isFinal. When isFinal is true, the row shows a pending
 * status with dots or an icon. Otherwise it shows the score through showFinalScore and plays a
 * staggered flip and shimmer. The flags shimmerStarted and rotationStarted, plus the held dots
 * animator, carry state across rebinds of the same holder. Delayed work runs on the supplied
 * Lifecycle's coroutineScope.
 */
package com.cydeno.arena.ui

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getOrdinalSuffix
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.invisible
import com.velvonix.tictokgame.utils.loadImageUrl
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.visible
import com.cydeno.arena.R
import com.cydeno.arena.data.ArenaPlayer
import com.cydeno.arena.databinding.ItemPlayerResultBinding
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.uitoolkit.customDrawables.shimmer.Shimmer
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The lifecycle is used only to schedule the delayed rotation and shimmer coroutines, so they stop
 * with that lifecycle's scope.
 */
class PlayerResultCard(
    val binding: ItemPlayerResultBinding,
    private val lifecycle: Lifecycle
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The oval avatar background does not depend on the player, so it is set once per holder
        // here rather than on every bind.
        binding.userProfileImage.background = createGradientDrawable(
            shape = GradientDrawable.OVAL,
            solidColorRes = R.color.E,
            strokeWidth = 2f,
            strokeColor = com.velvonix.tictokgame.core.R.color.t
        )
    }

    /**
     * With a repeat count of 0 the shimmer sweeps once over 1000 ms, which matches the 1000 ms
     * wait before bind stops and hides it.
     */
    private val shimmer = Shimmer.ColorHighlightBuilder()
        .setDuration(1000)
        .setHighlightColor(getColorCompat(R.color.F))
        .setBaseColor(getColorCompat(com.velvonix.tictokgame.core.R.color.A2))
        .setRepeatCount(0).setBaseAlpha(0f).setDropoff(0.6f)
        .build()
    /**
     * This is set only after the staggered delay has elapsed inside the coroutine, and it is never
     * reset, so later binds of this holder skip the shimmer once it has begun.
     */
    private var shimmerStarted = false
    /**
     * This is kept so startLoadingDots can cancel the previous animator before starting a new one;
     * otherwise two animators would write into the same TextView.
     */
    private var loadingDotsAnimator: ValueAnimator? = null
    /**
     * This is never reset in this class, so each holder plays the flip-in at most once.
     */
    var rotationStarted = false
    fun bind(player: ArenaPlayer, isFinal: Boolean, position: Int) = with(binding) {
        // The flip-in is only attempted for the non-final display; handleZAxisRotationAnimation
        // applies its own position guard.
        if(!isFinal)handleZAxisRotationAnimation(position)
        userProfileImage.loadImageUrl(player.profilePic)
        val resources = itemView.context.resources
        val dividerTopView = binding.dividerTopView
        val gradientColors = resources.getIntArray(com.cydeno.baazi.R.array.c)
        val borderColors = resources.getIntArray(com.cydeno.baazi.R.array.d)
        val borderWidth = resources.getDimension(R.dimen.b)
        val bottomLength = resources.getDimension(R.dimen.d)
        val gunHeight = resources.getDimension(com.cydeno.baazi.R.dimen.a)
        val topLength = resources.getDimension(R.dimen.c)
        val outerDownStep = resources.getDimension(R.dimen.a)
        // A new drawable is built on every bind, which replaces whatever background a recycled
        // holder carried from its previous player.
        val dividerDrawable = GunShapeDrawable(
            backgroundColors = gradientColors,
            borderColors = borderColors,
            rightGunWidth = borderWidth,
            rightGunHeight = bottomLength,
            halfStroke = gunHeight,
            strokeWidth = topLength,
            borderRadius = outerDownStep
        )
        dividerTopView.background = dividerDrawable


        // This reads back the drawable assigned just above, so it is non-null and the safe-call
        // updates below always apply.
        val drawable = dividerTopView.background as GunShapeDrawable?

        if (player.isCurrentPlayer == true) {
            // Current player styling
            playerName.text = getStringFromHelper(com.cydeno.baazi.R.string.l0)
            playerName.setTextColor(getColorCompat(R.color.E))
            drawable?.updateParams(
                backgroundColors = resources.getIntArray(R.array.c)
            )
        } else {
            drawable?.updateParams(
                backgroundColors = resources.getIntArray(com.cydeno.baazi.R.array.c)
            )
            playerName.text = player.name
            playerName.setTextColor(getColorCompat(com.cydeno.baazi.R.color.I0))
        }
        if (player.isCurrentPlayer == true) {
            playerName.setSairaFont(fontWeight = TextWeight.BOLD, isRemoteDownloadable = true)
            scoreValue.setSairaFont(fontWeight = TextWeight.BOLD, isRemoteDownloadable = true)
            playerRank.setSairaFont(fontWeight = TextWeight.BOLD, isRemoteDownloadable = true)
            playerRankSuffix.setSairaFont(fontWeight = TextWeight.BOLD, isRemoteDownloadable = true)
            // For the current player in the pending state, the score label and status text are
            // shown without dots or icon, and rank and score value are hidden.
            if (isFinal) {
                scoreBgView.visible()
                scoreText.visible()
                scoreValue.invisible()
                scoreStatus.visible()
                loadingDots.gone()
                scoreStatus.text = getStringFromHelper(R.string.d)
                scoreStatusIcon.gone()
                playerRank.invisible()
                playerRankSuffix.invisible()
            } else {
                showFinalScore(player)
            }
        } else {
            playerName.setSairaFont(fontWeight = TextWeight.SEMI_BOLD, isRemoteDownloadable = true)
            scoreValue.setSairaFont(fontWeight = TextWeight.SEMI_BOLD, isRemoteDownloadable = true)
            playerRank.setSairaFont(fontWeight = TextWeight.SEMI_BOLD, isRemoteDownloadable = true)
            playerRankSuffix.setSairaFont(fontWeight = TextWeight.SEMI_BOLD, isRemoteDownloadable = true)
            // Other players in the pending state get animated dots and a blinking status icon
            // instead of a score.
            if (isFinal) {
                scoreBgView.invisible()
                scoreText.invisible()
                scoreValue.invisible()
                scoreStatus.visible()
                loadingDots.visible()
                loadingDots.startLoadingDots()
                scoreStatus.text = getStringFromHelper(com.cydeno.baazi.R.string.q)
                scoreStatusIcon.visible()
                val blinkAnim =
                    AnimationUtils.loadAnimation(itemView.context, com.cydeno.baazi.R.anim.a)
                scoreStatusIcon.startAnimation(blinkAnim)
                playerRank.invisible()
                playerRankSuffix.invisible()
            } else {
                showFinalScore(player)
            }
        }

        // Missing values fall back to -1000 and -1, so either missing field fails the first-place
        // test. For example, rank 1 with score 0 gets winner styling, while rank 1 with a null
        // score becomes -1000 and gets the regular styling.
        val score = player.score ?: -1000
        val rank = player.rank ?: -1
        if (rank == 1 && score >= 0) {

            drawable?.updateParams(
                borderColors = resources.getIntArray(R.array.b)
            )


            bgFirstPlayer.visible()
            userProfileImage.foreground = getDrawableCompat(R.drawable.i)

            // Show Medal
            winnerMedal.visible()
            winnerMedal.setRemoteImageSrc("no_land_support/ic_medal_arena.webp")
            playerRank.setTextColor(getColorCompat(R.color.g))
            playerRankSuffix.setTextColor(getColorCompat(R.color.g))
            scoreValue.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
        } else {
            // Every property the winner branch changes is reset here. Holders are recycled, so a
            // holder once bound to the winner would otherwise keep the medal, foreground and
            // colours.
            drawable?.updateParams(
                borderColors = resources.getIntArray(com.cydeno.baazi.R.array.d)
            )
            playerRank.setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.f3))
            playerRankSuffix.setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.f3))
            scoreValue.setTextColor(getColorCompat(R.color.E))

            userProfileImage.foreground = null
            winnerMedal.gone()
            bgFirstPlayer.gone()
        }
        // The Boolean infix `and` evaluates both sides. The shimmer start is staggered by
        // position: position 2 waits 200 + 167 = 367 ms, shimmers for 1000 ms, then the shimmer
        // view is set to gone.
        if (!shimmerStarted  and !isFinal) {
                lifecycle.coroutineScope.launch {
                    delay((position * 100L) + 167L)
                    shimmerStarted = true
                    arenaResultShimmer.setShimmer(shimmer).startShimmer()
                    delay(1000L)
                    arenaResultShimmer.stopShimmer()
                    arenaResultShimmer.setShimmer(null)
                    arenaResultShimmer.gone()
                }
        }
    }

    /**
     * This is declared inside the holder so it can reach loadingDotsAnimator. The same
     * StringBuilder is cleared and refilled with value dots on each frame.
     */
    fun TextView.startLoadingDots() {
        val builder = StringBuilder()
        this.visible()
        loadingDotsAnimator?.cancel()
        val animator = ValueAnimator.ofInt(0, 4) // Number of dots shown, from 0 to 4
        loadingDotsAnimator = animator
        animator.apply {
            // A repeat count of 10 means 11 passes of 4000 ms each, about 44 seconds, after which
            // the animator stops.
            repeatCount = 10
            duration = 4000L
            addUpdateListener {
                val value = it.animatedValue as Int
                builder.clear()
                repeat(value) {
                    builder.append(".")
                }
                text = builder
            }
            start()
        }
    }

    fun handleZAxisRotationAnimation(position: Int) {
        // Runs once per holder, and only while adapterPosition is below the bound position.
        if (adapterPosition < position && !rotationStarted) {
            rotationStarted = true
            val context = binding.root.context
            val view = binding.root
            // The root is hidden first so the card stays invisible until its staggered flip
            // actually starts.
            view.gone()

            lifecycle.coroutineScope.launch {
                val anim =
                    AnimatorInflater.loadAnimator(context, com.cydeno.baazi.R.animator.a) as AnimatorSet
                // Scaling by density keeps the 3D perspective similar across screens; at density
                // 3.0 the camera distance is 24000.
                binding.root.cameraDistance = 8000 * getDisplayMetrics().density
                anim.setTarget(binding.root)
                // With adapterPosition = 2 the card appears and animates after 300 ms.
                delay((adapterPosition + 1) * 100L)

                binding.root.visible()
                anim.start()
            }
        }
    }

    /**
     * This reveals the score and rank views and hides the pending status views. A null score or
     * rank leaves the matching text null, and a null rank is passed to getOrdinalSuffix as 0.
     */
    fun showFinalScore(player: ArenaPlayer) = with(binding) {
        scoreBgView.visible()
        scoreText.visible()
        scoreValue.visible()
        scoreValue.text = player.score?.toString()
        scoreStatus.gone()
        loadingDots.gone()
        scoreStatusIcon.gone()
        playerRank.visible()
        playerRankSuffix.visible()
        playerRankSuffix.text = (player.rank ?: 0).getOrdinalSuffix()
        playerRank.text = player.rank?.toString()
    }
}
