/*
 * Animates RecyclerView item moves for score cards as a timed sequence: an optional zoom up, a
 * hold, a vertical slide to the new slot, then a zoom back down. Each animator it starts is
 * recorded in a flat set and also per view holder, so it can be ended for everything or for one
 * holder. A full-length translation-X animator reports the move's start and finish back to
 * RecyclerView and runs the settled hook at the end.
 */
package com.cydeno.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.animation.doOnCancel
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.animation.AnimationCommand
import com.cydeno.baazi.ui.newMatchMaking.adapters.MatchMakingResultAdapter
import com.cydeno.model.ScoreCardAnimationConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * Custom item animator for submit move operations.
 * Handles score card animations with zoom effect for player moves.
 */
internal class SubmitMoveItemAnimator(
    private val predicateIfZoom: (RecyclerView.ViewHolder) -> Boolean,
    val settledAnimation: (RecyclerView.ViewHolder) -> Unit,
    private val scoreAnimationConfiguration: ScoreCardAnimationConfig
) : DefaultItemAnimator() {

    /**
     * Ended when a holder's animation is ended, when the X reset is cancelled, and when a final
     * score card settles; it is a var, so callers can replace it.
     */
    var settledCommand = AnimationCommand("rv-settled")
    private val runningAnimators: MutableSet<Animator> = mutableSetOf()
    /**
     * Maps each holder to the animators started for it; the inner concurrent map works as a set
     * and allows removal while another loop iterates it. Holder keys are only dropped by
     * endAnimations.
     */
    private val animatorsByHolder = ConcurrentHashMap<RecyclerView.ViewHolder, ConcurrentHashMap<Animator, Unit>>()

    init {
        // moveDuration sets the length of the translation-X reset, so move-finished is dispatched
        // only after the whole sequence.
        moveDuration = scoreAnimationConfiguration.totalAnimationMs
    }

    /**
     * Returning true keeps the same holder for change animations.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean = true

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        startMoveAnimation(holder, fromY, toY)
        return true
    }

    fun trackAnimator(viewHolder: RecyclerView.ViewHolder, animator: Animator) {
        val animators = animatorsByHolder.getOrPut(viewHolder) { ConcurrentHashMap() }
        animators[animator] = Unit
    }

    private fun startTrackedAnimation(
        animator: Animator,
        holder: RecyclerView.ViewHolder,
        onEnd: () -> Unit = {}
    ) {
        // Runs on both end and cancel; removing an animator that is already gone does nothing, so
        // repeated calls are harmless.
        fun handleAnimationEnd() {
            runningAnimators.remove(animator)
            animatorsByHolder[holder]?.remove(animator)
            onEnd()
        }
        
        runningAnimators.add(animator)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(anim: Animator) = handleAnimationEnd()
            override fun onAnimationCancel(anim: Animator) = handleAnimationEnd()
            override fun onAnimationStart(anim: Animator) {}
            override fun onAnimationRepeat(anim: Animator) {}
        })
        animator.start()
        trackAnimator(holder, animator)
    }

    private fun checkIdleAndFlush() {
        // isRunning reflects only DefaultItemAnimator's own lists, not the animators started by
        // this class.
        if (!isRunning) {
            dispatchAnimationsFinished()
        }
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        super.endAnimation(item)
        settledCommand.end2()
        cancelAnimationsFor(item)
    }

    override fun endAnimations() {
        // Iterates a copy because end() fires the cleanup listener, which removes entries from
        // runningAnimators during the loop.
        runningAnimators.toList().forEach { it.end() }
        runningAnimators.clear()
        animatorsByHolder.clear()
        super.endAnimations()
    }

    fun cancelAnimationsFor(item: RecyclerView.ViewHolder) {
        runCatching {
            // Ending an animator fires its listener, which removes it from this same inner map;
            // runCatching swallows any exception raised along the way.
            animatorsByHolder[item]?.entries?.forEach { (anim, _) -> anim.end() }
        }
    }

    private fun animateTranslationXReset(holder: RecyclerView.ViewHolder) {
        val itemView = holder.itemView
        itemView.translationX = 0f

        // Animates from 0 to 0, so the view does not visibly move; it acts as a timer over
        // moveDuration whose listeners report the move to RecyclerView.
        val animator = ObjectAnimator.ofFloat(itemView, View.TRANSLATION_X, 0f).apply {
            duration = moveDuration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) = dispatchMoveStarting(holder)
                
                override fun onAnimationCancel(animation: Animator) {
                    settledCommand.end2()
                    itemView.translationX = 0f
                }
                
                override fun onAnimationEnd(animation: Animator) {
                    removeAllListeners()
                    dispatchMoveFinished(holder)
                    checkIdleAndFlush()
                    settledAnimation(holder)
                    
                    // Only result score card holders are checked; any other holder type skips the
                    // final-score step.
                    val scoreCardHolder = holder as? MatchMakingResultAdapter.ResultScoreCardViewHolder
                    scoreCardHolder?.boundData?.let { data ->
                        if (data.isScoreFinal) {
                            settledCommand.end2()
                        }
                    }
                    
                    // Ends animators still running for this holder, such as the scale animator, so
                    // the item is left in its end state.
                    cancelAnimationsFor(holder)
                }
            })
        }
        
        startTrackedAnimation(animator, holder)
    }

    private fun animateScaleSettle(holder: RecyclerView.ViewHolder) {
        val totalMs = scoreAnimationConfiguration.totalAnimationMs.toFloat()
        // Phase bounds as fractions of the whole run: with totalAnimationMs 1000, scaleMs 200 and
        // scaleMoveStayMs 700, scaleEnd is 0.2 and stayEnd is 0.7.
        val scaleEnd = scoreAnimationConfiguration.scaleMs / totalMs
        val stayEnd = scoreAnimationConfiguration.scaleMoveStayMs / totalMs

        ValueAnimator.ofFloat(0f, 1f)
            .setDuration(scoreAnimationConfiguration.totalAnimationMs)
            .apply {
                interpolator = LinearInterpolator()
                addUpdateListener { animator ->
                    val progress = animator.animatedValue as Float
                    // Between scaleEnd and stayEnd neither branch matches, so the scale holds at
                    // its peak. With scaleFactor 1.2 and the bounds above, progress 0.1 gives
                    // factor 0.5 and scale 1.1, progress 0.85 gives factor 0.5 on the way down and
                    // scale 1.1, and progress 1 returns to 1.
                    when {
                        progress in 0f..scaleEnd -> {
                            val factor = progress / scaleEnd
                            holder.itemView.apply {
                                scaleX = 1f + (scoreAnimationConfiguration.scaleFactor - 1f) * factor
                                scaleY = 1f + (scoreAnimationConfiguration.scaleFactor - 1f) * factor
                            }
                        }

                        progress >= stayEnd -> {
                            val factor = (progress - stayEnd) / (1f - stayEnd)
                            holder.itemView.apply {
                                scaleX = scoreAnimationConfiguration.scaleFactor - (scoreAnimationConfiguration.scaleFactor - 1f) * factor
                                scaleY = scoreAnimationConfiguration.scaleFactor - (scoreAnimationConfiguration.scaleFactor - 1f) * factor
                            }
                        }
                    }
                }
            }
            .also { startTrackedAnimation(it, holder) }
    }

    private fun startMoveAnimation(holder: RecyclerView.ViewHolder, fromY: Int, toY: Int) {
        val delta = toY - fromY

        when {
            delta != 0 -> {
                val itemView = holder.itemView
                // Puts the view back at its old position; fromY 300 and toY 100 give delta -200,
                // so translationY starts at 200 and animates to 0.
                itemView.translationY = -delta.toFloat()

                animateTranslationXReset(holder)

                val animator = ObjectAnimator.ofFloat(itemView, View.TRANSLATION_Y, 0f).apply {
                    duration = scoreAnimationConfiguration.moveMs
                    doOnCancel { itemView.translationY = 0f }
                    // The slide waits for the zoom and hold phases, then runs for moveMs.
                    startDelay = scoreAnimationConfiguration.scaleAndStayMs
                }
                startTrackedAnimation(animator, holder)

                // Only holders the predicate selects are zoomed; the others still slide and get
                // the X timer.
                if (predicateIfZoom(holder)) {
                    animateScaleSettle(holder)
                }
            }

            else -> {
                // With no vertical change the move is reported finished at once and no animator
                // starts.
                dispatchMoveFinished(holder)
            }
        }
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder?,
        newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int
    ): Boolean {
        return super.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop)
    }
}
