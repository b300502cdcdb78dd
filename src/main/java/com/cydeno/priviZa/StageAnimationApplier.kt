/*
 * Singleton callback that applies animation data to a bond-upgraded layout binding by delegating
 * to setupStageAnimationUI, holding no state.
 */
package com.cydeno.priviZa

import com.cydeno.priviZa.api.models.AnimationData
import com.cydeno.priviZa.databinding.BondUpgradedAnimationLayoutBinding
import com.cydeno.priviZa.utils.setupStageAnimationUI

private object StageAnimationApplier : (BondUpgradedAnimationLayoutBinding, AnimationData) -> Unit {
    override fun invoke(binding: BondUpgradedAnimationLayoutBinding, data: AnimationData) {
        setupStageAnimationUI(binding, data)
    }
}
