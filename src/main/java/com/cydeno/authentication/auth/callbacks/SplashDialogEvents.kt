/*
 * Shows a retry dialog with a message and its failure case, or hides it.
 */
package com.cydeno.authentication.auth.callbacks

import com.cydeno.authentication.ui.activity.AppStartFailCase

sealed class SplashDialogEvents {
    class ShowRetryDialog(val message: String, val failCase: AppStartFailCase) :
        SplashDialogEvents()

    data object HideRetryDialog : SplashDialogEvents()
}
