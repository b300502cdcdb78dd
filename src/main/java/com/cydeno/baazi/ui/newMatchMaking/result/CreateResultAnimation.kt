/*
 * Builds the chained animation on the match result screen and tracks whether it is still running.
 * createResultCommand creates the steps in this order: hide the benefits strip, the adapter's
 * score step, the win or lose result, the list move, the VIP credit and the play-again button. It
 * binds each step to the view lifecycle scope and keeps the head of the chain in currentCommand.
 * The button step sets ready back to true and clears the chain. cancel clears it early. Views are
 * always reached through the binding lambda, so a null binding turns a view access into a no-op.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Rect
import androidx.fragment.app.FragmentManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.animation.AnimationCommand
import com.velvonix.tictokgame.animation.EmptyAnimationCommand
import com.velvonix.tictokgame.animation.LottieDisplay
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.baazi.ManiaResultLottieAsset
import com.cydeno.baazi.R
import com.cydeno.baazi.databinding.ManiaResultFragmentBinding
import com.cydeno.baazi.ui.newMatchMaking.adapters.MatchMakingResultAdapter
import com.cydeno.util.SubmitMoveItemAnimator
import com.melvonor.loadLottieAnimation
import kotlinx.coroutines.launch

/**
 * binding and isLandscape are lambdas, so every step reads the current binding and orientation
 * when it runs, not when the chain is built.
 */
class CreateResultAnimation(
    val fragment: MatchMakingResultFragment,
    val resultScreenSoundHolder: ResultScreenSoundHolder,
    val binding: () -> ManiaResultFragmentBinding?,
    val isLandscape: () -> Boolean
) {
    /** The binding lookup and orientation check under the names the animation commands read. */
    val bindingProvider: () -> ManiaResultFragmentBinding? get() = binding
    val landscapeProvider: () -> Boolean get() = isLandscape
    fun soundHolder(): ResultScreenSoundHolder = resultScreenSoundHolder
    /**
     * Returns the manager captured when this object was constructed, not the activity's current
     * one.
     */
    fun fragmentManager(): FragmentManager? = fragmentManager

    /**
     * Read once at construction time, so it is null if the fragment had no activity at that
     * moment; showDisplay then shows no Lottie display.
     */
    private val fragmentManager = fragment.activity?.supportFragmentManager

    /**
     * Wraps the target state in AnimatingResult, so the fragment shows it as an in-progress
     * result; endAnimation is passed on to the fragment.
     */
    private fun showState(
        state: WinningWidgetState,
        endAnimation: () -> Unit = {}
    ) {
        fragment.showWinningState(
            WinningWidgetState.AnimatingResult(state),
            endAnimation = endAnimation
        )
    }

    /**
     * False from the moment a chain is built until its final button step starts.
     */
    var ready = true
    /**
     * Head of the most recent chain; clear2 on it is called from the button step's end and from
     * cancel.
     */
    private var currentCommand : AnimationCommand? = null
    fun createResultCommand(
        playerProfileData: ResultDataClass?,
        resultData: ResultData,
        winningWidgetState: WinningWidgetState,
        previousScore: Int,
        playerData: PlayerData,
        isVipWinner: Boolean
    ): AnimationCommand {
        // viewLifecycleOwner is only available while the fragment has a view, so this must be
        // called after the view exists.
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        ready = false
        // Position of the current user in the generated result, or the previous one when unknown
        val myIndex = (playerProfileData as? GeneratingResultData)?.playerList?.indexOfFirst { feedQuestCardDataX ->
            feedQuestCardDataX.isCurrentUser
        } ?: previousScore
        // True only for a non-empty list whose current-user index differs from previousScore. For
        // example, index 2 against 4 is new; -1 against 4 also counts as new.
        val isNewScore = (playerProfileData as? GeneratingResultData)?.playerList.isNullOrEmpty().not() &&
            myIndex != previousScore

        // Create the animation chain
        val resultCommand = getResultAnimationCommand(
            winningWidgetState,
            resultData.isAnimated,
            isVipWinner
        ).withScope(
            scope
        )

        val vipCommand = getVipAnimationCommand(
            winningWidgetState,
            previousScore = previousScore,
            vipLevel = playerData.vipLabel()
        ).withScope(scope)

        val button = buttonCommand(winningWidgetState).withScope(scope)

        val hideButton = hideButtonCommand().withScope(scope)

        val scoreCommand = scoreCommand(isNewScore = isNewScore).withScope(scope)

        val rvCommand = rvCommand(isNewScore = isNewScore, state = winningWidgetState).withScope(scope)

        // Nested withNext calls give the run order hideButton, score, result, rv, vip, button; the
        // outermost command is returned and stored.
        return hideButton.withNext(
            scoreCommand.withNext(
                resultCommand.withNext(rvCommand.withNext(vipCommand.withNext(button)))
            )
        ).withScope(scope).also {
            currentCommand = it
        }
    }

    /** Hides the VIP impact animation the result step leaves on screen. */
    fun resetState() {
        binding()?.celebrationAnimation?.setGone()
    }

    fun playCurrencyEntrance() {
        binding()?.dualCurrencyView?.playEntranceAnimation(
            fragment.viewLifecycleOwner,
            authorityDelay = 1550
        )
    }

    /**
     * The score count sound starts here, while the chain is being built, not when the step starts.
     * An empty step is used when the list adapter is not a MatchMakingResultAdapter or has no
     * command.
     */
    private fun scoreCommand(isNewScore: Boolean) : AnimationCommand {
        return if (isNewScore) {
            resultScreenSoundHolder.playScoreCountSound()
            val adapter = binding()?.playersList?.adapter as? MatchMakingResultAdapter
            adapter?.animationCommand ?: EmptyAnimationCommand("score")
        } else {
            EmptyAnimationCommand("score")
        }
    }

    private fun interpolator(threshold: Float) =
        TimeInterpolator {
            return@TimeInterpolator easing(threshold = threshold, t = it)
        }

    /**
     * Trapezoid curve. With threshold 0.2: t=0.1 gives 0.5, t=0.5 gives 1, t=0.9 gives 0.5 and t=1
     * gives 0. With a threshold above 0.5 the hold branch is never reached.
     */
    private fun easing(threshold : Float, t : Float) = when {
        t <= threshold -> {
            t / threshold
        }
        t <= 1- threshold -> {
            1f
        }
        else -> {
            ((1-t) / threshold).coerceAtLeast(0f)
        }
    }

    /**
     * Only a non-empty VIP label yields a real step; the one call shown passes no holder, so it is
     * always null here.
     */
    private fun getVipAnimationCommand(state: WinningWidgetState, holder: MatchMakingResultAdapter.ResultScoreCardViewHolder? = null, previousScore: Int? = null, vipLevel: String?) : AnimationCommand {
        return if (vipLevel.isNullOrEmpty().not()) {
            VipCreditedAnimationCommand(this, holder, previousScore, state)
        } else {
            EmptyAnimationCommand("vip")
        }
    }

    /**
     * A real step exists only for a losing state with a new score and a SubmitMoveItemAnimator.
     * Nothing in this class ends it: it is handed to the animator as its settledCommand.
     */
    private fun rvCommand(isNewScore: Boolean, state: WinningWidgetState) : AnimationCommand {
        val animator = binding()?.playersList?.itemAnimator
        return if (!isNewScore || state !is WinningWidgetState.Losing || animator !is SubmitMoveItemAnimator) {
            EmptyAnimationCommand("rv-anim")
        } else {
            AnimationCommand("rv-anim").also {
                animator.settledCommand = it
            }
        }
    }

    private fun hideButtonCommand() : AnimationCommand {
        return object : EmptyAnimationCommand("hide-button"){
            override fun onStart2() {
                super.onStart2()
                // INVISIBLE keeps the strip's layout space, unlike setGone.
                binding()?.benefitsStripView?.setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * Last step of the chain. It ends itself at once from onStart2, and its end clears the whole
     * chain through currentCommand.
     */
    private fun buttonCommand(state: WinningWidgetState): AnimationCommand {
        return object : AnimationCommand("show-button") {
            override fun onStart2() {
                super.onStart2()
                ready = true
                fragment.refreshNextMatchState()
                fragment.showWinningState(state, extendHeight = true)
                binding()?.playAgainGroup?.rootLayout?.setVisibility(View.VISIBLE)
                binding()?.tieGroup?.setVisibility(View.VISIBLE)
                resultScreenSoundHolder.stopAllSounds()
                end2()
            }

            override fun end2() {
                super.end2()
                binding()?.playAgainGroup?.rootLayout?.setVisibility(View.VISIBLE)
                currentCommand?.clear2()
            }
        }
    }



    /**
     * Winning states show the mask and a Lottie display, and end later. Every other state ends
     * when the fragment's showWinningState calls back.
     */
    private fun getResultAnimationCommand(state: WinningWidgetState, animate: Boolean, isVipWinner: Boolean): AnimationCommand {
        return object : AnimationCommand("result") {

            /**
             * Kept so clear2 can dismiss the dialog if the chain is cleared while it is still
             * showing.
             */
            var display : LottieDisplay? = null

            override fun onStart2() {
                super.onStart2()

                if (state is WinningWidgetState.Winning) {
                    binding()?.let { it ->
                        if (!isLandscape() || animate) {
                            animateWinningMask()
                        }

                        showState(state)
                        it.shareImage.requestLayout()
                        // Posting runs showDisplay on a later main-thread pass, after the layout
                        // requested just above, so the share image rect is read afterwards.
                        it.root.post {
                            showDisplay(this@CreateResultAnimation, it, isVipWinner, animate)
                        }
                    }
                } else {
                    showState(state) {
                        end2()
                    }
                    resultScreenSoundHolder.playWinWalletSound()
                }
            }

            /**
             * The branch pauses the sounds its matching onStart2 path may have started. The mask
             * is always hidden, whichever state ran.
             */
            override fun end2() {
                super.end2()
                if (state !is WinningWidgetState.Winning) {
                    resultScreenSoundHolder.pauseWinWalletSound()
                } else {
                    resultScreenSoundHolder.pauseVipFullSound()
                    resultScreenSoundHolder.pauseDeclareLostSound()
                    resultScreenSoundHolder.pauseWinWithoutWalletSound()
                }
                binding()?.winningMask?.background = null
                binding()?.winningMask?.setGone()
            }

            override fun clear2() {
                super.clear2()
                // Any error from dismissing is swallowed, and display is reset either way.
                try {
                    display?.dismissAllowingStateLoss()
                } catch (t : Throwable) {}
                display = null
            }

            private fun showDisplay(createResultAnimation: CreateResultAnimation, resultFragmentBinding: ManiaResultFragmentBinding, isVipWinner: Boolean, animate: Boolean) {
                // Returns without showing anything when the view is gone or detached from its
                // window.
                if (createResultAnimation.binding() == null || resultFragmentBinding.root.isAttachedToWindow.not()) {
                    return
                }
                val rect = Rect()
                // The share image's visible bounds in window coordinates decide where the builder
                // places the specs.
                resultFragmentBinding.shareImage.getGlobalVisibleRect(rect)
                fragmentManager?.let { manager ->
                    val builder = WinningSpecsBuilder(rect, isLandscape())
                    // Sound mapping: animated VIP winner plays playDeclareLostSound, animated
                    // non-VIP plays playVipFullSound, and non-animated plays
                    // playWinWithoutWalletSound with confetti specs only.
                    val specs = if (animate) {
                        if (isVipWinner) {
                            resultScreenSoundHolder.playDeclareLostSound()
                        } else {
                            resultScreenSoundHolder.playVipFullSound()
                        }
                        builder.buildSpecs(isVipWinner = isVipWinner)
                    } else {
                        resultScreenSoundHolder.playWinWithoutWalletSound()
                        (builder.buildConfettiSpecsIfNeeded())
                    }
                    // Wallet specs are built only for an animated VIP winner.
                    val walletSpecs = if (animate && isVipWinner) builder.getWalletSpecs() else null
                    LottieDisplay.newInstance(
                        ::end2,
                        walletSpecs,
                        false,
                        *specs.toTypedArray()
                    ).also {
                        // The VIP impact Lottie runs only for an animated non-VIP win; resetState
                        // hides it again.
                        if (animate && !isVipWinner) {
                            animateVipImpact()
                        }
                        it.show(manager, "wallet_animation")
                        display = it
                    }
                }
            }
        }
    }

    /**
     * The mask starts fully transparent and is faded in and out by the 3000 ms animator.
     */
    private fun animateWinningMask() {
        fragment.viewLifecycleOwner.run {
            val binding = binding() ?: return@run
            binding.winningMask.setVisible()
            binding.winningMask.alpha = 0f
            binding.winningMask.setBackgroundColor(getColorCompat(R.color.q0))

            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 3000L
                // With threshold 0.2 over 3000 ms, alpha rises for 600 ms, holds at 1 for 1800 ms
                // and falls for the last 600 ms. The animator is never cancelled here; the result
                // step's end2 hides the mask instead.
                interpolator = interpolator(0.2f)
                addUpdateListener {
                    binding.winningMask.alpha = it.animatedValue as Float
                }
            }.start()
        }
    }

    /**
     * Runs in the view lifecycle scope, so the coroutine stops with the view; the binding is
     * re-read inside it and a null binding skips the whole effect.
     */
    private fun animateVipImpact() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val binding = binding() ?: return@launch

            binding.celebrationAnimation.loadLottieAnimation(
                ManiaResultLottieAsset.WINNING_WALLET_IMPACT_VIP
            )
            binding.celebrationAnimation.setVisible()
            binding.celebrationAnimation.playAnimation()
        }
    }

    /**
     * Clears the current chain if one was built and stops all result sounds. ready is not reset
     * here.
     */
    fun cancel() {
        currentCommand?.clear2()
        resultScreenSoundHolder.stopAllSounds()
    }

}
