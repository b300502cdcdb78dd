package com.velvonix.tictokgame.signupAnimation.models

import kotlinx.serialization.Serializable

/**
 * Base sealed class for signup animation data.
 * Subclasses represent different animation types.
 */
@Serializable
sealed class BaseSignUpAnimationData {
    /**
     * Returns null when this animation type has no benefits, and callers then skip posting.
     */
    abstract fun getBenefits(): SignupBenefitData?
}
