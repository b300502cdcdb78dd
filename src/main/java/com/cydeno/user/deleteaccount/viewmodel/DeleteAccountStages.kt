/*
 * Steps of the account-deletion flow: the dialog step carries the picked and typed reasons, and
 * the submitted step carries the server result and requested state.
 */
package com.cydeno.user.deleteaccount.viewmodel

import com.cydeno.user.deleteaccount.model.RestrictAccount

sealed class DeleteAccountStages {
    object InitialStage : DeleteAccountStages()
    object ReasonStage : DeleteAccountStages()
    class ConfirmationDialog(val reasonSelected: String, val reasonEntered: String?) : DeleteAccountStages()
    class SubmittedStage(val restrictedAccountInfo: RestrictAccount, val restrictedState: String) : DeleteAccountStages()
}
