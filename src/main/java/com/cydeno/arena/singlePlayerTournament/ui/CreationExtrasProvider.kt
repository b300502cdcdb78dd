/*
 * Supplies ViewModel creation extras, calling the given producer when it is non-null and otherwise
 * falling back to the activity's default extras on each call.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
}
