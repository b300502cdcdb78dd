package com.cydeno.bridaVik.common

import android.app.AlertDialog
import android.content.Context

/**
 * Shows the message with one OK button, which runs onConfirm.
 */
fun showConfirmDialog(context: Context, message: String, onConfirm: () -> Unit) {
    AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
        .show()
}
