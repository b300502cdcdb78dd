/*
 * Optionally waits the configured time, then runs the checkbox list's setup with the given
 * resource and count, passing functions that pick out each item's Lottie view and checkbox view.
 */
package com.cydeno.authentication.auth.preSignupRewards

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.cydeno.authentication.databinding.FragmentPreSignupBinding
import com.cydeno.authentication.databinding.ItemLoginConsentRevampedBinding
import com.cydeno.authentication.utils.setupCheckBox
import kotlinx.coroutines.delay

private fun getLottieView(binding: ItemLoginConsentRevampedBinding): LottieAnimationView = binding.animationView
private fun getCheckboxView(binding: ItemLoginConsentRevampedBinding): View = binding.checkBox

suspend fun animateRequiredCheckbox(consentDelay: ConsentAnimationDelayObject, binding: FragmentPreSignupBinding, checkBoxRes: Int, checkBoxCount: Int) {
    if (consentDelay.showAnimationDelay) {
        // Suspends rather than blocks, so cancelling the caller during the wait skips the setup;
        // the time is in milliseconds, and zero or less returns at once.
        delay(consentDelay.delayTime)
    }

    binding.checkboxList.setupCheckBox<ItemLoginConsentRevampedBinding>(
        checkBoxRes,
        checkBoxCount,
        true,
        ::getLottieView,
        ::getCheckboxView
    )
}
