/*
 * Animates a claimed daily check-in card. It copies the card's on-screen size onto a placeholder
 * and its size and position onto a larger glow view, then fades the original card out. The
 * callback given to startGlowingReward calls triggerHideAllViews, fades the placeholder in,
 * shrinks the glow and calls revealCard. Half a second after the glow starts, a sparkle Lottie
 * plays and is hidden when it ends. The function suspends, so it must be called from a coroutine.
 */
package com.velvonix.tictokgame.checkinFeature

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.checkinFeature.views.BaseRewardCardView
import com.velvonix.tictokgame.checkinFeature.views.utils.DailyCheckInCardUI
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.runOnStartWithLifecycle
import com.velvonix.tictokgame.utils.setGone
import com.zoplay.entertainment.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun DailyCheckInDialogFragment.startClaimedFlow(
    claimedCardUIElement: DailyCheckInCardUI?,
    claimedCardView: View,
    rewardCardView: BaseRewardCardView
) {
    // A null UI element returns before any view is touched, so the original card stays visible.
    if (claimedCardUIElement == null) return
    val coordinateSystemPoint = Rect()
    // The global visible rect is in window coordinates; only its left and top are used, to
    // position the glow.
    claimedCardView.getGlobalVisibleRect(coordinateSystemPoint)
    val x = coordinateSystemPoint.left
    val y = coordinateSystemPoint.top
    val width = claimedCardView.width
    val height = claimedCardView.height
    val scaleX = claimedCardView.scaleX
    val scaleY = claimedCardView.scaleY
    val borderThickness = R.dimen.dimen_8.getDimensionPx()
    val glowPadding = R.dimen.dimen_16.getDimensionPx()

    binding.claimedCardPlaceholder.let {
        it.layoutParams.apply {
            this.width = width
            this.height = height
        }.also { params ->
            it.layoutParams = params
        }
    }

    binding.glowPlaceholder.apply {
        layoutParams.apply {
            // The glow is dimen_32dp larger on each axis and sits dimen_8 left of and dimen_16
            // above the card's top-left corner.
            this.width = width + R.dimen.dimen_32dp.getDimensionPx().toInt()
            this.height = height + R.dimen.dimen_32dp.getDimensionPx().toInt()
        }.also { params ->
            layoutParams = params
        }
        this.x = x - borderThickness
        this.y = y - (glowPadding)
        this.scaleX = scaleX
        this.scaleY = scaleY
    }
    with(AnimUtils) { claimedCardView.fadeOut(250) }

    // Bind the claimed card's state to the placeholder, kept invisible until revealed.
    binding.claimedCardPlaceholder.set(claimedCardUIElement.state, this)
    // Alpha starts at 0 so that the fadeIn in the glow callback is what reveals it.
    binding.claimedCardPlaceholder.alpha = 0f

    claimHandler.startGlowingReward(viewLifecycleOwner, binding.glowPlaceholder){
        lifecycleScope.launch {
            triggerHideAllViews()
            with(AnimUtils) { binding.claimedCardPlaceholder.fadeIn() }
            delay(1000)
            // The glow fades and revealCard runs as soon as the shrink-to-zero animation starts,
            // not when it ends.
            binding.glowPlaceholder.animate()
                .scaleX(0f)
                .scaleY(0f)
                .runOnStartWithLifecycle(viewLifecycleOwner){
                    with(AnimUtils) { binding.glowPlaceholder.fadeOut() }
                    revealCard(claimedCardView, rewardCardView.getCardType(), 0L)
                }.start()
        }
    }
    // The sparkle timing does not depend on the glow callback; it starts after this fixed delay.
    delay(500)
    claimHandler.startLottieWithEndAction(binding.sparkleLottie, viewLifecycleOwner.lifecycle){
        // The view may be destroyed before the Lottie ends, so binding is used only while _binding
        // is non-null.
        if (_binding != null) {
            binding.sparkleLottie.setGone()
        }
    }
}
