/*
 * Supplies view model creation extras from a caller-given producer, else from the activity's
 * defaults.
 */
package com.velvonix.tictokgame.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SpecialCreationExtras1(
    private val producer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer was given, since a producer's result is never
        // null.
        return producer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
