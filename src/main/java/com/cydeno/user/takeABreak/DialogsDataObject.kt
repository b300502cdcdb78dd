/*
 * Serializable holder for three StandardDialogObject values: two confirmation dialogs and the
 * break-started dialog.
 */
package com.cydeno.user.takeABreak

import kotlinx.serialization.Serializable

@Serializable
data class DialogsDataObject (
    val firstConfirmation: StandardDialogObject,
    val secondConfirmation: StandardDialogObject,
    val breakStarted: StandardDialogObject
)
