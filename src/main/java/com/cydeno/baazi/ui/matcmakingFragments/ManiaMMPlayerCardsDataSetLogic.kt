/*
 * Collects views from the matchmaking player layouts so other code can use them without knowing
 * which layout is inflated. Four root bindings are recognised: two-, three- and four-player
 * portrait, and a landscape one. Each lookup function dispatches on the concrete binding type with
 * a when, and a null or unrecognised binding gives null or an empty list. Per-card bindings are
 * mapped into ManiaMMPlayerUIHolder, where opponent cards and the self card fill different
 * optional fields. Lists come back in seat order: self first, then the first to third opponents.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.airbnb.lottie.LottieAnimationView
import com.cydeno.baazi.databinding.ManiaMmFirstOpponentLayoutBinding
import com.cydeno.baazi.databinding.ManiaMmFourPlayersPortraitLayoutBinding
import com.cydeno.baazi.databinding.ManiaMmPlayersLandscapeLayoutBinding
import com.cydeno.baazi.databinding.ManiaMmSecondOpponentLayoutBinding
import com.cydeno.baazi.databinding.ManiaMmSelfPlayerLayoutBinding
import com.cydeno.baazi.databinding.ManiaMmThirdOpponentLayoutBinding
import com.cydeno.baazi.databinding.ManiaMmThreePlayersPortraitLayoutBinding
import com.cydeno.baazi.databinding.ManiaMmTwoPlayersPortraitLayoutBinding

/**
 * Returns the rootLayout of whichever of the four recognised root bindings is passed. A null
 * binding, or any other binding type, falls through to null, so callers must handle a missing
 * container.
 */
fun findPlayerContainer(binding: ViewDataBinding?): ViewGroup? =
    when (binding) {
        is ManiaMmTwoPlayersPortraitLayoutBinding -> binding.rootLayout
        is ManiaMmThreePlayersPortraitLayoutBinding -> binding.rootLayout
        is ManiaMmFourPlayersPortraitLayoutBinding -> binding.rootLayout
        is ManiaMmPlayersLandscapeLayoutBinding -> binding.rootLayout
        else -> null
    }

/**
 * Maps the views of a ManiaMmFirstOpponentLayoutBinding to a ManiaMMPlayerUIHolder
 **/
fun toFirstOpponentUIHolder(binding: ManiaMmFirstOpponentLayoutBinding): ManiaMMPlayerUIHolder {
    // Opponent holders fill opponentProfileLottie from winAnimation and leave both self-only
    // fields null.
    return ManiaMMPlayerUIHolder(
        playerCardBackgroundImageView = binding.playerCardBg,
        opponentProfileLottie = binding.winAnimation,
        playerProfileBorder = binding.profileBorder,
        playerProfileGlowFrame = binding.flProfileGlowWrapper,
        playerNameText = binding.playerIconText,
        playerMicStateImage = binding.ivMic,
        playerMicAnimationLottie = binding.speakingLottie,
        playerCountryFlag = binding.playerCountryFlag,
        playerStatusIndicator = binding.playerStatusIndicator,
    )
}

/**
 * Maps the views of a ManiaMmSecondOpponentLayoutBinding to a ManiaMMPlayerUIHolder
 **/
fun toSecondOpponentUIHolder(binding: ManiaMmSecondOpponentLayoutBinding): ManiaMMPlayerUIHolder {
    // Uses the same field mapping as the first-opponent function. The three opponent mappers
    // differ only in the binding type they accept.
    return ManiaMMPlayerUIHolder(
        playerCardBackgroundImageView = binding.playerCardBg,
        opponentProfileLottie = binding.winAnimation,
        playerProfileBorder = binding.profileBorder,
        playerProfileGlowFrame = binding.flProfileGlowWrapper,
        playerNameText = binding.playerIconText,
        playerMicStateImage = binding.ivMic,
        playerMicAnimationLottie = binding.speakingLottie,
        playerCountryFlag = binding.playerCountryFlag,
        playerStatusIndicator = binding.playerStatusIndicator,
    )
}

/**
 * Maps the views of a ManiaMmThirdOpponentLayoutBinding to a ManiaMMPlayerUIHolder
 **/
fun toThirdOpponentUIHolder(binding: ManiaMmThirdOpponentLayoutBinding): ManiaMMPlayerUIHolder {
    // Has the same shape as the other opponent mappers, so the holder's fields line up across all
    // three opponent seats.
    return ManiaMMPlayerUIHolder(
        playerCardBackgroundImageView = binding.playerCardBg,
        opponentProfileLottie = binding.winAnimation,
        playerProfileBorder = binding.profileBorder,
        playerProfileGlowFrame = binding.flProfileGlowWrapper,
        playerNameText = binding.playerIconText,
        playerMicStateImage = binding.ivMic,
        playerMicAnimationLottie = binding.speakingLottie,
        playerCountryFlag = binding.playerCountryFlag,
        playerStatusIndicator = binding.playerStatusIndicator,
    )
}

/**
 * Gathers one Lottie view per opponent seat and none for the self card. That gives one view in the
 * two-player layout, two in the three-player layout, and three in the four-player and landscape
 * layouts. The first opponent contributes its avatarAnimation and later opponents their
 * emoteAnimation, listed in seat order. Null or unknown bindings give an empty list.
 */
fun getMicAnimationViews(binding: ViewDataBinding?): List<LottieAnimationView> =
    when (binding) {
        is ManiaMmTwoPlayersPortraitLayoutBinding -> listOf(
            binding.firstOpponent.avatarAnimation,
        )

        is ManiaMmThreePlayersPortraitLayoutBinding -> listOf(
            binding.firstOpponent.avatarAnimation,
            binding.secondOpponent.emoteAnimation,
        )

        is ManiaMmFourPlayersPortraitLayoutBinding -> listOf(
            binding.firstOpponentBinding.avatarAnimation,
            binding.secondOpponentBinding.emoteAnimation,
            binding.thirdOpponentBinding.emoteAnimation,
        )

        is ManiaMmPlayersLandscapeLayoutBinding -> listOf(
            binding.firstOpponentBinding.avatarAnimation,
            binding.secondOpponentBinding.emoteAnimation,
            binding.thirdOpponentBinding.emoteAnimation,
        )

        else -> emptyList()
    }

/**
 * Returns each card's root view, self first and then opponents in seat order. The list length
 * therefore equals the seat count: 2, 3, 4 and 4 for the two-, three-, four-player and landscape
 * layouts. The two- and three-player bindings name their child bindings selfPlayer/firstOpponent,
 * while the others use selfPlayerBinding/firstOpponentBinding.
 */
fun getPlayerCardViews(binding: ViewDataBinding?, currentPlayerCount: PlayerCount): List<View> {
    // A null or unrecognised binding gives an empty list, so code that iterates over the cards
    // does nothing rather than failing.
    return when (binding) {
        is ManiaMmTwoPlayersPortraitLayoutBinding ->
            listOf(
                binding.selfPlayer.rootLayout,
                binding.firstOpponent.rootLayout,
            )
        is ManiaMmThreePlayersPortraitLayoutBinding ->
            listOf(
                binding.selfPlayer.rootLayout,
                binding.firstOpponent.rootLayout,
                binding.secondOpponent.rootLayout,
            )

        is ManiaMmFourPlayersPortraitLayoutBinding ->
            listOf(
                binding.selfPlayerBinding.rootLayout,
                binding.firstOpponentBinding.rootLayout,
                binding.secondOpponentBinding.rootLayout,
                binding.thirdOpponentBinding.rootLayout,
            )

        is ManiaMmPlayersLandscapeLayoutBinding ->
            listOf(
                binding.selfPlayerBinding.rootLayout,
                binding.firstOpponentBinding.rootLayout,
                binding.secondOpponentBinding.rootLayout,
                binding.thirdOpponentBinding.rootLayout,
            )

        else -> emptyList()
    }
}

/**
 * Maps the views of a ManiaMmSelfPlayerLayoutBinding to a ManiaMMPlayerUIHolder
 **/
fun toSelfPlayerUIHolder(binding: ManiaMmSelfPlayerLayoutBinding): ManiaMMPlayerUIHolder {
    // The self holder is the only one that sets selfProfileImage and
    // selfPlayerIndicatorImageView. It leaves opponentProfileLottie null.
    return ManiaMMPlayerUIHolder(
        playerCardBackgroundImageView = binding.playerCardBg,
        selfProfileImage = binding.avatarImage,
        selfPlayerIndicatorImageView = binding.selfIndicator,
        playerProfileBorder = binding.profileBorder,
        playerProfileGlowFrame = binding.flProfileGlowWrapper,
        playerNameText = binding.playerIconText,
        playerMicStateImage = binding.ivMic,
        playerMicAnimationLottie = binding.speakingLottie,
        playerCountryFlag = binding.playerCountryFlag,
        playerStatusIndicator = binding.playerStatusIndicator,
    )
}
