/*
 * Callbacks through which PermissionStandardDialog reports button, dismiss, cancel and back
 * events.
 */
package com.velvonix.tictokgame.utils

interface PermissionStandardDialogListener {
    fun onPositiveClicked()
    fun onNegativeClicked()
    fun onNeutralClicked()
    fun dismiss()
    fun cancel()
    fun onConfirmed()
}
