/*
 * Animates a player's audio-state row. On start it tints the icon by the player's mic status and
 * swaps the mic indicator for the animating circle. On end it waits 400 ms, then asks the view to
 * reset the row unless a new animation has started.
 */
package com.cydeno.floatingDashboard

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.invisible
import com.velvonix.tictokgame.utils.visible
import com.cydeno.baazi.databinding.ItemPlayerAudioStateBinding
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.uitoolkit.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Listener for a player's audio state animation; resets the player view shortly after the animation ends
 */
class AudioChatAnimationListener(
    private val binding: ItemPlayerAudioStateBinding,
    private val view: AudioChatControlCenterView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // audioState is an index into view.userList, and that entry is the key into playerMap; if
        // no player is found, the icon keeps its current foreground.
        binding.audioState?.let {
            val player =
                view.playerMap.get(view.userList.get(it.toInt())) // get players data from stored list

            if (player != null) {
                val indicatorColor =
                    if (player.micStatus == MicStatus.MUTE) R.color.vc else com.cydeno.baazi.R.color.l
                binding.iconView.foreground = createGradientDrawable(
                    1,
                    backgroundColorRes = indicatorColor,
                    cornerRadius = 1f
                )
            }
        }
        binding.vMicStatus.invisible()
        binding.animatingCircle.visible()
    }

    override fun onAnimationEnd(animation: Animator) {
        // If no lifecycle owner is found for the view's context, nothing is launched and the row
        // is never reset here.
        view.context.findLifecycleOwner()?.lifecycleScope?.launch {
            delay(400)
            // Skipping the reset when an animation restarted within the delay keeps that new
            // animation's visuals intact.
            if (!binding.animationView.isAnimating) view.resetPlayerBinding(binding)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // No-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // No-op
    }
}
