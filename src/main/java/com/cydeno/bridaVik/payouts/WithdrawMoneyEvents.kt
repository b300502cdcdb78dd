/*
 * Models the closed set of one-off events the withdraw money flow emits, each carrying only the
 * data its handler needs. Because the class is sealed, a when over it can be exhaustive without an
 * else branch.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.model.WithdrawStatusResponse

/**
 * Sealed class representing the UI events of the withdraw money flow.
 */
sealed class WithdrawMoneyEvents {
    data class HandleBlockerResponse(
        val blockerResponse: BlockerResponse
    ) : WithdrawMoneyEvents()

    /**
     * selectedModeInfo and paymentServiceType are nullable, so the handler must cope when either
     * is absent.
     */
    data class OpenModesBottomSheet(
        val userWalletType: UserWalletType,
        val selectedModeInfo: SelectedModeInfo?,
        val paymentServiceType: String?
    ) : WithdrawMoneyEvents()

    data class OpenWithdrawalBreakupBottomSheet(
        val withdrawalRefundsData: WithdrawalRefundsData,
        val popupInfoData: PopupInfoData
    ) : WithdrawMoneyEvents()

    data class ShowWithdrawInfoPopup(
        val popupInfoData: PopupInfoData
    ) : WithdrawMoneyEvents()

    data class MoveToStatusScreen(
        val status: WithdrawStatusResponse,
        val transactionID: String,
        val userWalletType: UserWalletType,
        val paymentServiceType: String?
    ) : WithdrawMoneyEvents()

    data class MoveToTdsBreakScreen(
        val amount: Int
    ) : WithdrawMoneyEvents()

    /**
     * The Boolean carries whether to show the shake, so one event type covers both cases.
     */
    data class TdsTextShakeAnimation(
        val showShakeAnimation: Boolean
    ) : WithdrawMoneyEvents()

    data class SetInputAmount(
        val amount: Int
    ) : WithdrawMoneyEvents()

    /** Opens a blocker's url; onClosed runs when the user comes back from it. */
    data class OpenBlockerUrl(
        val url: String,
        val onClosed: () -> Unit
    ) : WithdrawMoneyEvents()

    /**
     * As a data object it has one instance and a readable toString, so every emission compares
     * equal.
     */
    data object CloseWithdrawal : WithdrawMoneyEvents()
}
