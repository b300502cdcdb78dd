/*
 * Waits four seconds, closes the dialog, then has the fragment's view model reload payment
 * methods.
 */
package com.cydeno.bridaVik.payins.addCash

import com.velvonix.tictokgame.dialog.StandardDialog
import kotlinx.coroutines.delay

private suspend fun dismissAfterDelay(
    dialog: StandardDialog,
    fragment: PaymentModesFragment
) {
    delay(4000)
    dialog.dismiss()
    fragment.viewModel.fetchPayMethods()
}
