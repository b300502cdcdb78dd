/*
 * Picks one of three ghost animations from the reward type in the given info and ties their start
 * and end callbacks to the dialog. Each path reveals the ghost's custom view and plays confetti
 * when its animation starts, then starts the confetti finish when it ends. Only the Vip path
 * leaves showing the ghost view frame to that start callback; the other paths show the frame
 * before animating. Every path passes the same duration, the info's ghost listener and the
 * lifecycle owner to its animation helper.
 */
package com.velvonix.tictokgame.engagementNudge

import androidx.lifecycle.LifecycleOwner

import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.animation.animateScaleAlpha
import com.velvonix.tictokgame.animation.animateScaleAlphaAmount
import com.velvonix.tictokgame.animation.animateScaleFadeOut
import com.velvonix.tictokgame.utils.setVisible

/**
 * Plays the winning ghost animation that matches the reward type of [info];
 * Vip rewards show the ghost view frame only once the animation completes.
 */
class WinningGhostFlow(
    private val info: GhostViewInfo,
    private val dialog: LiveopsPopupNudgeDialog,
    private val owner: LifecycleOwner
) {
    fun start() {
        // Any result of fromType other than Vip, Offers or LiveOps goes to the else branch and its
        // amount animation.
        when (RewardType.fromType(info.type)) {
            RewardType.Vip -> {
                // The frame is not shown here; it becomes visible only when the start callback
                // runs, together with the fade-out.
                animateScaleFadeOut(
                    dialog.getGhostBinding(),
                    owner,
                    info.ghostViewListener,
                    ANIMATION_DURATION_MS,
                    onAnimationStart = { onVipFlowComplete(dialog) },
                    onAnimationEnd = { onVipFlowDismiss(dialog) }
                )
            }
            RewardType.Offers, RewardType.LiveOps -> {
                // The frame is made visible before the scale-alpha animation begins.
                dialog.getBinding().ghostViewFrame.setVisible()
                animateScaleAlpha(
                    dialog.getGhostBinding(),
                    owner,
                    info.ghostViewListener,
                    ANIMATION_DURATION_MS,
                    onAnimationStart = { onOffersFlowComplete(dialog) },
                    onAnimationEnd = { onOffersFlowDismiss(dialog) }
                )
            }
            else -> {
                dialog.getBinding().ghostViewFrame.setVisible()
                animateScaleAlphaAmount(
                    dialog.getGhostBinding(),
                    owner,
                    info.ghostViewListener,
                    ANIMATION_DURATION_MS,
                    onAnimationStart = { onDefaultFlowComplete(dialog) },
                    onAnimationEnd = { onDefaultFlowDismiss(dialog) }
                )
            }
        }
    }

    companion object {
        /**
         * Shared by all three branches, so every ghost animation lasts 1200 ms.
         */
        private const val ANIMATION_DURATION_MS = 1200L

        /**
         * Also shows the frame, because the Vip branch does not show it before animating.
         */
        private fun onVipFlowComplete(dialog: LiveopsPopupNudgeDialog) {
            dialog.getBinding().ghostViewFrame.setVisible()
            dialog.getGhostBinding().customView.setVisible()
            dialog.playConfetti()
        }

        private fun onVipFlowDismiss(dialog: LiveopsPopupNudgeDialog) {
            dialog.startConfettiFinish()
        }

        private fun onOffersFlowComplete(dialog: LiveopsPopupNudgeDialog) {
            dialog.getGhostBinding().customView.setVisible()
            dialog.playConfetti()
        }

        private fun onOffersFlowDismiss(dialog: LiveopsPopupNudgeDialog) {
            dialog.startConfettiFinish()
        }

        /**
         * Does the same work as the Offers callbacks but stays separate so each branch keeps its
         * own pair.
         */
        private fun onDefaultFlowComplete(dialog: LiveopsPopupNudgeDialog) {
            dialog.getGhostBinding().customView.setVisible()
            dialog.playConfetti()
        }

        private fun onDefaultFlowDismiss(dialog: LiveopsPopupNudgeDialog) {
            dialog.startConfettiFinish()
        }

    }
}
