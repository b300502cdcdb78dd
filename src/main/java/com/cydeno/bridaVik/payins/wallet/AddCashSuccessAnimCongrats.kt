/*
 * Waits 292 ms, then starts a 500 ms fade-in on the congrats text and then on the
 * payment-successful text.
 */
package com.cydeno.bridaVik.payins.wallet

import com.velvonix.tictokgame.utils.AnimUtils
import com.cydeno.bridaVik.databinding.AddCashSuccessAnimBinding
import kotlinx.coroutines.delay

internal suspend fun showCongratsText(binding: AddCashSuccessAnimBinding) {
    delay(timeMillis = 292L)
    AnimUtils.fadeIn(
        view = binding.congrats,
        duration = 500L,
    )
    AnimUtils.fadeIn(
        view = binding.paymentSuccessful,
        duration = 500L,
    )
}
