package com.velvonix.tictokgame.signupAnimation.models

import com.velvonix.tictokgame.model.UserInterfaceConfig
import kotlinx.serialization.Serializable

/**
 * Base sealed class for signup animation data.
 * Subclasses represent different animation types.
 */
@Serializable
sealed class BaseSignUpAnimationData {
    /** Number, currency and country settings the animation screen formats its amounts with. */
    abstract val interfaceConfig: UserInterfaceConfig

    /**
     * Returns null when this animation type has no benefits, and callers then skip posting.
     */
    abstract val benefits: SignupBenefitData?
}
