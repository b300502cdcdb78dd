/*
 * Defines the closed set of one-off UI actions for the withdraw-mode screen: showing a failure
 * dialog, removing quick pay, launching an SDK or form for a WdMode, updating a form, handing a
 * mode back and dismissing. Being sealed, these events can be matched exhaustively in a when.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.WithdrawalInfo
import com.cydeno.bridaVik.payins.models.AddBeneFailedDialog

sealed class WithdrawModesEvents {
    data class ShowFailedDialog(val failedDialog: AddBeneFailedDialog) : WithdrawModesEvents()

    object RemoveQuickPay : WithdrawModesEvents()

    data class HandleSdk(
        val sdkData: GenericWithdrawSdkData,
        val wdMode: WdMode
    ) : WithdrawModesEvents()

    data class OpenForm(val wdMode: WdMode) : WithdrawModesEvents()

    data class PassWdModeAndDismiss(val wdMode: WdMode) : WithdrawModesEvents()

    data class UpdateForm(val formData: GetFormDataApiResponse) : WithdrawModesEvents()

    /**
     * modeId is nullable, so this event can be sent without a mode id.
     */
    data class CancelAddAccountPopup(val popup: WithdrawalInfo, val modeId: Int?): WithdrawModesEvents()

    data class PassWdModeForVerificationAndDismiss(val wdMode: WdMode) : WithdrawModesEvents()

    object DismissBottomSheet : WithdrawModesEvents()
}
