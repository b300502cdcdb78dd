/*
 * Callback for a host told when a reset-boot dialog is confirmed.
 */
package com.velvonix.tictokgame.ui.baazi

interface ResetBootDialogListener {
    fun onResetBootDialogConfirm()
}
