/*
 * Drives a per-player Lottie mic indicator from mute and unmute updates. updatePlayerMicStatus
 * stores the requested status in micStatusByPlayer and plays an animation immediately only on a
 * player's first render; after that, the status waits as nextMicStatus. setUpAnimationListener
 * must be attached to the view so that each animation end calls updateAnimation, which plays the
 * pending status and then moves it into lastMicStatus. A null pending status hides the view and
 * re-arms the first-render path.
 */
package com.cydeno.baazi.ui

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.baazi.AgoraMicAssets
import com.cydeno.baazi.Constants
import com.cydeno.corelib.engine.models.remote.MicStatus
import kotlinx.coroutines.launch

class AgoraMicAnimationHelper {
    /**
     * Keyed by cydenoId; entries are created lazily and are never removed here.
     */
    val micStatusByPlayer = mutableMapOf<String, PlayerMicStatusInfo>()

    private fun updateAnimation(cydenoId: String, agoraMicAnim: LottieAnimationView) {
        val playerMicStatusInfo = micStatusByPlayer[cydenoId]
        // Example: last MUTE and next UNMUTE plays the start-talking clip, while last UNMUTE and
        // next UNMUTE plays the continuous clip.
        when (playerMicStatusInfo?.nextMicStatus) {
            MicStatus.UNMUTE -> {
                playSpeakingAnimation(
                    agoraMicAnim,
                    if (playerMicStatusInfo.lastMicStatus == MicStatus.MUTE) AgoraMicAssets.START_TALKING_LOTTIE
                    // A null last status fails the condition and falls through to the continuous animation.
                    else AgoraMicAssets.CONTINOUS_TALKING_LOTTIE
                )
            }

            MicStatus.MUTE -> {
                playSpeakingAnimation(agoraMicAnim, AgoraMicAssets.MUTE_TALKING_LOTTIE)
            }

            else -> {
                setGone(agoraMicAnim)
                playerMicStatusInfo?.apply {
                    playingFirstTime = true
                }
            }
        }
        if (playerMicStatusInfo != null) {
            // When nothing is pending, the return leaves lastMicStatus unchanged and skips
            // clearing.
            playerMicStatusInfo.lastMicStatus = playerMicStatusInfo.nextMicStatus ?: return
            playerMicStatusInfo.nextMicStatus = null
        }
    }

    private fun playSpeakingAnimation(
        agoraMicAnim: LottieAnimationView,
        assetName: AgoraMicAssets
    ) {
        setVisible(agoraMicAnim)
        // If the context yields no lifecycle owner, loading is skipped silently even though the
        // view is already visible.
        val lifeCycleOwner = agoraMicAnim.context.findLifecycleOwner()
        lifeCycleOwner?.lifecycleScope?.launch {
            Constants.loadLottieFile(agoraMicAnim, assetName)
        }
    }

    fun updatePlayerMicStatus(
        view: LottieAnimationView,
        cydenoId: String,
        status: MicStatus?
    ) {
        val playerMicStatus = micStatusByPlayer[cydenoId] ?: PlayerMicStatusInfo().also {
            micStatusByPlayer[cydenoId] = it
        }
        // A null status leaves any pending status untouched.
        when (status) {
            MicStatus.UNMUTE -> {
                playerMicStatus.nextMicStatus = MicStatus.UNMUTE
            }

            MicStatus.MUTE -> {
                playerMicStatus.nextMicStatus = MicStatus.MUTE
            }

            else -> Unit
        }
        // Only the first render plays directly; later changes are picked up when the running animation ends.
        if (playerMicStatus.playingFirstTime) {
            when (playerMicStatus.nextMicStatus) {
                MicStatus.MUTE -> {
                    playSpeakingAnimation(view, AgoraMicAssets.MUTE_TALKING_LOTTIE)
                }

                MicStatus.UNMUTE -> {
                    // On first render, unmute always uses the start clip, whatever lastMicStatus
                    // holds.
                    playSpeakingAnimation(view, AgoraMicAssets.START_TALKING_LOTTIE)
                }

                else -> Unit // Null scenario, no update in status.
            }
            playerMicStatus.lastMicStatus = playerMicStatus.nextMicStatus ?: playerMicStatus.lastMicStatus // Keeps the last status when there is no new one.
            playerMicStatus.nextMicStatus = null // Clearing the next Status.
            playerMicStatus.playingFirstTime = false
        }
    }

    fun setUpAnimationListener(cydenoId: () -> String, agoraMicAnim: LottieAnimationView) {
        val lifeCycleOwner = agoraMicAnim.context.findLifecycleOwner()
        lifeCycleOwner?.lifecycle?.let {
            // Without this listener, statuses recorded after the first render are never played;
            // the id is read through the function at each animation end.
            agoraMicAnim.addAnimatorListener(object : LifecycleAwareAnimatorListener(it) {
                override fun handleEnd(animation: Animator) {
                    updateAnimation(cydenoId.invoke(), agoraMicAnim)
                }
            })
        }
    }
}
