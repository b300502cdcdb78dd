/*
 * Supplies CreationExtras lazily: the producer's result when a producer is given, otherwise the
 * activity's default extras.
 */
package com.velvonix.tictokgame.callBreakTutorial

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {
    override fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
