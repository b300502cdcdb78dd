/*
 * Animator listener that programmatically clicks binding.wbCta once its animation ends, reusing
 * that button's click handling.
 */
package com.velvonix.tictokgame.signupAnimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.velvonix.tictokgame.databinding.SignupAnimFragmentBinding

class FinalAnimationListener(
    private val fragment: BaseSignupBenefitsAnimationFragment,
    private val binding: SignupAnimFragmentBinding
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The click fires only while the fragment is resumed, so an animation that ends while it
        // is paused or gone triggers nothing.
        if (fragment.isResumed) {
            binding.wbCta.callOnClick()
        }
    }
}
