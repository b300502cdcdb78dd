/*
 * Shows suggestion rows in a RecyclerView, each with an icon, a title, an optional send icon and
 * gradient backgrounds. Three position sets are shared across all holders: visiblePositions
 * decides which rows may play the staggered entry animation, animatedPositions stops a row from
 * playing it twice while animation stays enabled, and shimmerPositions limits shimmer to a
 * position's first entry, since nothing in this class clears it. Tapping a QUESTION row plays a
 * short press bounce, and the suggestion listener fires only when that bounce ends without being
 * cancelled. Recycling a holder cancels its pending runnables and animators so a reused view does
 * not finish an old row's animation.
 */
package com.cydeno.priviZa.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.priviZa.api.models.AstroSuggestionsListItem
import com.cydeno.priviZa.api.models.AstroSuggestionsListItemType
import com.cydeno.priviZa.databinding.AicAstroSuggestionsItemQuestionBinding
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer

/**
 * The constructor list is only the starting data; setItems swaps it out later.
 */
class AstroSuggestionsAdapter(items: List<AstroSuggestionsListItem>) :
    RecyclerView.Adapter<AstroSuggestionsAdapter.SuggestionViewHolder>() {

    private var items: List<AstroSuggestionsListItem> = items
    /**
     * Positions that already ran the entry animation; cleared each time animation is enabled so
     * the same rows can animate again.
     */
    val animatedPositions = mutableSetOf<Int>()
    /**
     * Seeded only while empty, so it keeps the first set of on-screen positions it receives.
     */
    val visiblePositions = mutableSetOf<Int>()
    /**
     * Positions that have shown shimmer once; a row animated again after a re-enable fades in
     * without shimmer.
     */
    val shimmerPositions = mutableSetOf<Int>()
    /**
     * Receives the title, categoryId, scenarioId and the holder's adapter position, in that order.
     */
    private var suggestionListener: ((String, String?, String, Int) -> Unit)? = null
    private var animationEnabled = false

    fun setSuggestionListener(listener: (String, String?, String, Int) -> Unit) {
        this.suggestionListener = listener
    }

    /** Turns the entry animation on or off for the positions now on screen (see updateAnimationState). */
    fun setAnimateEntry(enabled: Boolean, visiblePositions: Set<Int>) = updateAnimationState(enabled, visiblePositions)

    /**
     * Disabling leaves all three sets as they are. Example: enabling with {0,1,2} seeds
     * visiblePositions to {0,1,2}; enabling again with {3,4} clears animatedPositions but keeps
     * {0,1,2}, so rows 0 to 2 animate again on their next bind.
     */
    fun updateAnimationState(enabled: Boolean, visiblePositions: Set<Int>) {
        animationEnabled = enabled
        if (enabled) {
            animatedPositions.clear()
            if (this.visiblePositions.isEmpty()) {
                this.visiblePositions.addAll(visiblePositions)
            }
        }
    }

    /**
     * Each holder caches its two background drawables next to the colour lists they were built
     * from, so rebinding with an equal list reuses the drawable.
     */
    inner class SuggestionViewHolder(val binding: AicAstroSuggestionsItemQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var primaryBackgroundDrawable: GradientBorderDrawable? = null
        private var secondaryBackgroundDrawable: GradientBorderDrawable? = null
        private var lastColorsPrimary: List<String>? = null
        private var lastColorsSecondary: List<String>? = null
        private var pressAnimator: AnimatorSet? = null
        /**
         * Kept so cancelAnimations can remove them from the root's queue before they run.
         */
        var fadeInRunnable: Runnable? = null
        var shimmerRunnable: Runnable? = null

        fun bind(item: AstroSuggestionsListItem) {
            // A recycled view may still sit mid-animation, at alpha 0 and 30dp down from animateIn
            // or scaled to 0.8 from a press, so bind cancels first and then restores the resting
            // values.
            cancelAnimations()
            binding.root.alpha = ONE
            binding.root.translationY = ZERO

            binding.clParent.scaleX = ONE
            binding.clParent.scaleY = ONE

            binding.apply {
                suggestionIcon.loadImage(
                    url = item.suggestionIconUrl,
                )
                questionText.text = item.title

                if (item.sendIconUrl != null) {
                    sendIcon.loadImage(
                        url = item.sendIconUrl,
                    )
                    sendIcon.setVisible()
                } else {
                    sendIcon.setGone()
                }

                // Only QUESTION rows react to taps; CATEGORY rows have null passed as their click
                // listener.
                if (item.type == AstroSuggestionsListItemType.QUESTION.value) {
                    clParent.setCydenoClickListener {
                        playPressAnimation(item)
                    }
                } else if (item.type == AstroSuggestionsListItemType.CATEGORY.value) {
                    clParent.setCydenoClickListener(null)
                }
                // The drawable is rebuilt only when the colour list differs from the previous
                // bind; a null list gives a null drawable and so no background.
                if (item.borderGradient != lastColorsPrimary) {
                    lastColorsPrimary = item.borderGradient
                    primaryBackgroundDrawable =
                        item.borderGradient?.let { colors ->
                            val gradientColors =
                                Constants.toGradientColors(colors.toArrayList())
                            GradientBorderDrawable(
                                backgroundGradientColors = gradientColors,
                                backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                                borderGradientColors =
                                    intArrayOf(getColorCompat(R.color.A2), getColorCompat(R.color.A2)),
                                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                                borderWidth = ZERO,
                                cornerRadius = getDimensionPx(R.dimen.I).toFloat(),
                            )
                        }
                }
                // Assigned on every bind, cached or not, because the view may last have shown
                // another row's drawable.
                clParent.background = primaryBackgroundDrawable
                // Same caching as the primary drawable, but with the F corner radius instead of I.
                if (item.bgGradient != lastColorsSecondary) {
                    lastColorsSecondary = item.bgGradient
                    secondaryBackgroundDrawable =
                        item.bgGradient?.let { colors ->
                            val gradientColors =
                                Constants.toGradientColors(colors.toArrayList())
                            GradientBorderDrawable(
                                backgroundGradientColors = gradientColors,
                                backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                                borderGradientColors =
                                    intArrayOf(getColorCompat(R.color.A2), getColorCompat(R.color.A2)),
                                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                                borderWidth = ZERO,
                                cornerRadius = getDimensionPx(R.dimen.F).toFloat(),
                            )
                        }
                }

                questionDivider.background = secondaryBackgroundDrawable
            }
        }

        /**
         * Cancelling pressAnimator calls its onAnimationCancel, which marks that press cancelled,
         * so its listener callback is skipped.
         */
        fun cancelAnimations() {
            pressAnimator?.cancel()
            pressAnimator = null

            fadeInRunnable?.let {
                binding.root.removeCallbacks(it)
                fadeInRunnable = null
            }

            shimmerRunnable?.let {
                binding.root.removeCallbacks(it)
                shimmerRunnable = null
            }

            binding.root.foreground = null
            binding.root.animate().cancel()
            binding.clParent.animate().cancel()
        }

        /**
         * The bounce runs 1 to 0.8 in 67 ms, to 1.01 in 100 ms, then back to 1 in 67 ms, 234 ms in
         * total.
         */
        fun playPressAnimation(selectedItem: AstroSuggestionsListItem) {
            // Cancelling an earlier press here suppresses its callback, so rapid taps report only
            // the last press that completes. It runs before the new set is assigned, so the old
            // listener's nulling of pressAnimator cannot clear the new one.
            pressAnimator?.cancel()

            val scaleDown =
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(binding.clParent, View.SCALE_X, 0.8f),
                        ObjectAnimator.ofFloat(binding.clParent, View.SCALE_Y, 0.8f),
                    )
                }

            val scaleUp =
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(binding.clParent, View.SCALE_X, 1.01f),
                        ObjectAnimator.ofFloat(binding.clParent, View.SCALE_Y, 1.01f),
                    )
                }

            val returnToNormal =
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(binding.clParent, View.SCALE_X, 1f),
                        ObjectAnimator.ofFloat(binding.clParent, View.SCALE_Y, 1f),
                    )
                }

            scaleDown.duration = 67L
            scaleUp.duration = 100L
            returnToNormal.duration = 67L

            pressAnimator = AnimatorSet()
            pressAnimator?.playSequentially(scaleDown, scaleUp, returnToNormal)
            pressAnimator?.addListener(
                object : AnimatorListenerAdapter() {
                    // One flag per press, because each press gets its own listener object.
                    private var cancelled = false

                    override fun onAnimationEnd(animation: Animator) {
                        pressAnimator = null
                        // The listener is called only after the sequence completes uncancelled, and
                        // only for items that have a scenarioId.
                        if (!cancelled && selectedItem.scenarioId != null) {
                            // The position is read when the bounce ends, not when the tap
                            // happened.
                            suggestionListener?.invoke(
                                selectedItem.title,
                                selectedItem.categoryId,
                                selectedItem.scenarioId,
                                this@SuggestionViewHolder.absoluteAdapterPosition,
                            )
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        cancelled = true
                        pressAnimator = null
                    }
                },
            )
            pressAnimator?.start()
        }

        /**
         * The row starts invisible and 30dp low. Delays grow with the adapter position: at
         * position 3 the fade starts after 99 ms and the shimmer after 201 ms.
         */
        fun animateIn(
            position: Int,
            withShimmer: Boolean,
        ) {
            val root = binding.root
            root.alpha = ZERO
            root.translationY = 30f.dpToPx()

            fadeInRunnable =
                Runnable {
                    animateFadeIn(root)
                }
            // The delay uses the adapter position, not the on-screen index, so position 10 waits
            // 330 ms.
            root.postDelayed(fadeInRunnable, position * 33L)

            if (withShimmer) {
                val shimmerConfig =
                    ShimmerConfigData(
                        duration = 700L,
                        topPadding = 0f,
                        backgroundColor = getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
                        backgroundAlpha = 0.1f,
                        highlightColor = getColorCompat(com.cydeno.uitoolkit.R.color.Cc),
                        shimmerAlphaTopColor =
                            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0)
                                .toInt(),
                        delay = 0L,
                        cornerRadius = 30f,
                        shimmerWidthFraction = 0.05f,
                        shimmerCornerRadiusTopRight = 0,
                    )
                shimmerRunnable =
                    Runnable {
                        root.applyShimmer(shimmerConfig)
                    }
                root.postDelayed(shimmerRunnable, position * 67L)
            }
        }

        /**
         * Fades in while rising 5dp past the resting spot over 200 ms, then hands off to
         * animateSettle.
         */
        private fun animateFadeIn(root: View) {
            root.animate()
                .alpha(ONE)
                .translationY((-5f).dpToPx())
                .setDuration(200L)
                .withEndAction {
                    animateSettle(root)
                }
                .start()
        }

        /**
         * Drops the 5dp overshoot back to zero over 100 ms.
         */
        private fun animateSettle(root: View) {
            root.animate()
                .translationY(ZERO)
                .setDuration(100L)
                .start()
        }
    }

    override fun onBindViewHolder(
        holder: SuggestionViewHolder,
        position: Int,
    ) {
        // Binding always runs first, so the entry animation starts from freshly reset view values.
        holder.bind(items[position])

        // A row animates only while animation is enabled, when it has not yet animated in this
        // round, and when it was on screen at the time visiblePositions was seeded.
        if (animationEnabled &&
            !animatedPositions.contains(position) &&
            visiblePositions.contains(position)
        ) {
            animatedPositions.add(position)
            // Shimmer is added only on a position's first animation.
            val shouldShimmer = !shimmerPositions.contains(position)
            if (shouldShimmer) {
                shimmerPositions.add(position)
            }
            holder.animateIn(position, shouldShimmer)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SuggestionViewHolder {
        val binding =
            AicAstroSuggestionsItemQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return SuggestionViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Without this, runnables posted by animateIn could fire on the view after it is reused for
     * another row.
     */
    override fun onViewRecycled(holder: SuggestionViewHolder) {
        super.onViewRecycled(holder)
        holder.cancelAnimations()
    }

    /**
     * The whole list is redrawn. The position sets are left unchanged, so they now refer to the
     * new items at the same indices.
     */
    fun setItems(newItems: List<AstroSuggestionsListItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    companion object {
        private const val ZERO = 0f
        private const val ONE = 1f
    }
}
