/*
 * Supplies view model creation extras, using the given producer when present and otherwise the
 * activity's default extras.
 */
package com.velvonix.tictokgame.signupAnimation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
): () -> CreationExtras by {
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
