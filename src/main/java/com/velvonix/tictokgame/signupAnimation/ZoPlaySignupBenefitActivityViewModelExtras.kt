/*
 * Supplies the CreationExtras used to build a ViewModel, taking the caller's producer when one is
 * given and otherwise the activity's default extras.
 */
package com.velvonix.tictokgame.signupAnimation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ZoPlaySignupBenefitActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
