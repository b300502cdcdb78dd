/*
 * Four callbacks for a transaction status dialog's processing, success, failure and dismiss
 * states.
 */
package com.velvonix.tictokgame.utils

interface TransactionStatusDialogInterface {
    fun onProcessing()
    fun onSuccess()
    fun onFailure()
    fun onDismiss()
}
