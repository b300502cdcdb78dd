package com.cydeno.priviZa.utils

import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.priviZa.api.models.AnimationData
import com.cydeno.priviZa.databinding.BondUpgradedAnimationLayoutBinding

/**
 * Fills the bond-upgrade animation layout from the animation's data, shows it with its confetti
 * and sparkle animations, and lets the close icon hide it again.
 */
internal fun setupStageAnimationUI(binding: BondUpgradedAnimationLayoutBinding, data: AnimationData) {
    data.data?.let { bond ->
        binding.levelText.text = bond.headerTitle
        binding.titleText.text = bond.title
        binding.descriptionText.text = bond.titleHighlight
        binding.subtitleText.text = bond.subtitle
    }
    binding.closeIcon.setOnClickListener { binding.root.setGone() }
    binding.root.setVisible()
    binding.confettiAnimation.playAnimation()
    binding.sparkleAnimation.playAnimation()
}
