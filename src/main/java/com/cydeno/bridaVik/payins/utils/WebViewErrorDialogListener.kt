/*
 * Callback a host implements to learn that the error dialog's retry button was tapped.
 */
package com.cydeno.bridaVik.payins.utils

interface WebViewErrorDialogListener {
    fun onRetry()
}
