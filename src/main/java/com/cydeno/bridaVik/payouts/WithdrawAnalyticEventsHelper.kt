/*
 * Turns withdrawal-screen user actions into analytics events posted through EventX. Each track
 * method builds a Bundle of its own parameters and hands it to sendEvent. sendEvent adds a WD_Type
 * label taken from the wallet type fixed at construction, then posts the event. The status-screen
 * methods also turn numeric source and status ids into text labels before sending. The start and
 * success methods pick a different event name for each wallet type.
 */
package com.cydeno.bridaVik.payouts

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.model.WithdrawStatusSource
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

/**
 * The wallet type is fixed per instance, so one helper labels every event it sends with the same
 * WD_Type.
 */
class WithdrawAnalyticEventsHelper(val userWalletType: UserWalletType) {

    // Adds the wallet type to the given params and posts the event
    fun sendEvent(eventName: String, value: Bundle) = with(value) {
        // Exhaustive when over UserWalletType, so a new wallet type will not compile until it gets
        // a label here and in trackWithdrawStarted and trackWithdrawSuccess.
        val withdrawType = when (userWalletType) {
            UserWalletType.REGULAR -> "normal"
            UserWalletType.SUPERSTAR -> "superstar"
            UserWalletType.BUDDY_HOST -> "buddyHost"
        }

        // Writes into the caller's bundle itself, so any WD_Type the caller already set is
        // replaced; for BUDDY_HOST the value becomes buddyHost.
        putAll(bundleOf("WD_Type" to withdrawType))

        // The posted event carries this same bundle, which now includes WD_Type.
        EventX.post(AnalyticsEvent(eventName, this))
    }

    /**
     * A null mode is still put into the bundle by bundleOf, as a key holding null.
     */
    fun trackBeneficiaryLinkingClicked(mode: Int?) {
        sendEvent(
            "WD_Beneficiary_Linking_CS_Clicked",
            bundleOf(
                "mode" to mode
            )
        )
    }

    /**
     * Logs the mode the user had before choosing to change it, under the key previousMode.
     */
    fun trackChangeMethodClicked(previousMode: Int?) {
        sendEvent(
            "Withdraw_Change_Method_Clicked",
            bundleOf("previousMode" to previousMode)
        )
    }

    fun trackFindMyAccountClicked(mode: Int?) {
        sendEvent(
            "WD_Find_My_Account_Clicked",
            bundleOf(
                "mode" to mode
            )
        )
    }

    /**
     * Unlike the click event, the loaded event also reports a non-null type.
     */
    fun trackFindMyAccountLoaded(
        mode: Int?,
        type: Int
    ) {
        sendEvent(
            "WD_Find_My_Account_Loaded",
            bundleOf(
                "mode" to mode,
                "type" to type
            )
        )
    }

    /**
     * Sends only the WD_Type parameter, since the bundle starts empty.
     */
    fun trackModeBottomDrawerOpened() {
        sendEvent("WD_Mode_Bottom_Drawer_Opened", bundleOf())
    }

    fun trackModeEditClicked(mode: Int) {
        sendEvent("WD_Mode_Edit_Clicked", bundleOf("mode" to mode))
    }

    fun trackModeFormLinkNowClicked(mode: Int) {
        sendEvent("WD_Mode_Form_Link_Now_Clicked", bundleOf("mode" to mode))
    }

    fun trackModeLinkClicked(mode: Int) {
        sendEvent("WD_Mode_Link_Clicked", bundleOf("mode" to mode))
    }

    /**
     * status is free text from the caller; a null type is stored as a key holding null.
     */
    fun trackModeLinkStatus(status: String, mode: Int, type: Int?) {
        sendEvent(
            "WD_Mode_Link_Status",
            bundleOf("status" to status, "mode" to mode, "type" to type)
        )
    }

    fun trackModeSelected(mode: Int, source: String) {
        sendEvent("WD_Mode_Selected", bundleOf("mode" to mode, "source" to source))
    }

    fun trackModeUnlinkClicked(mode: Int) {
        sendEvent("WD_Mode_Unlink_Clicked", bundleOf("mode" to mode))
    }

    fun trackModeUnlinkStatus(status: String, mode: Int) {
        sendEvent("WD_Mode_Unlink_Status", bundleOf("status" to status, "mode" to mode))
    }

    fun trackRefundBreakdown() {
        sendEvent("WD_Refund_Breakdown", bundleOf())
    }

    /**
     * The list of transaction ids goes under the singular key transaction_id; source, data, mode
     * and the list may each be null.
     */
    fun trackDelayedPopupCtaClick(
        source: String?,
        type: Int,
        data: String?,
        mode: Int?,
        transactionIds: ArrayList<String>?
    ) {
        sendEvent(
            "delayed_wd_popup_cta_click",
            bundleOf(
                "source" to source,
                "type" to type,
                "data" to data,
                "mode" to mode,
                "transaction_id" to transactionIds
            )
        )
    }

    /**
     * Uses the same keys as the CTA click except type and data, and here source is required.
     */
    fun trackDelayedPopupShown(
        source: String,
        mode: Int?,
        transactionIds: ArrayList<String>?
    ) {
        sendEvent(
            "delayed_wd_popup_shown",
            bundleOf(
                "source" to source,
                "mode" to mode,
                "transaction_id" to transactionIds
            )
        )
    }

    /**
     * Reports the CTA click with status and source turned into text labels; the timer decides the
     * status label, but unlike trackStatusScreenLoaded its value is not sent.
     */
    fun trackStatusScreenCtaClicked(
        status: Int,
        timerMillis: Long?,
        transactionId: String,
        source: Int,
        actionType: Int,
        subStatus: Int?
    ) {
        val statusType = status
        val timer = timerMillis
        val sourceType = source
        val ctaType = actionType
        // subStatus is reported under the key mode.
        val mode = subStatus
        val transaction = "transaction_id" to transactionId
        // Source ids resolve through WithdrawStatusSource.fromId to one of two labels:
        // WITHDRAW_JOURNEY gives withdrawal_flow and TRANSACTION_HISTORY gives txn_history.
        val sourcePair = "source" to when (WithdrawStatusSource.fromId(sourceType)) {
            WithdrawStatusSource.WITHDRAW_JOURNEY -> "withdrawal_flow"
            WithdrawStatusSource.TRANSACTION_HISTORY -> "txn_history"
        }
        val statusPair = "status" to when (WithdrawStatusEnum.fromType(statusType)) {
            WithdrawStatusEnum.Success -> "Success"
            // Processing splits on the timer: null gives pending, while any value such as 30000
            // gives processing_timer.
            WithdrawStatusEnum.Processing -> if (timer == null) "pending" else "processing_timer"
            WithdrawStatusEnum.Failed -> "failed"
            WithdrawStatusEnum.InVerification -> "in_verification"
            WithdrawStatusEnum.Cancelled -> "cancelled"
            WithdrawStatusEnum.PartialSuccess -> "partial_success"
        }

        sendEvent(
            "Withdraw_Status_Screen_CTA_Clicked",
            bundleOf(
                transaction,
                sourcePair,
                statusPair,
                "CTA_type" to ctaType,
                "mode" to mode
            )
        )
    }

    /** The status screen's countdown ran out; labels as in trackStatusScreenLoaded. */
    fun onTimerFinished(
        withdrawalId: String?,
        mode: Int?,
        transactionId: String,
        source: Int,
        amount: Double
    ) {
        // Only the source is mapped to a label here; status is not part of this event, and amount
        // is sent as a Double.
        val sourcePair = "source" to when (WithdrawStatusSource.fromId(source)) {
            WithdrawStatusSource.WITHDRAW_JOURNEY -> "withdrawal_flow"
            WithdrawStatusSource.TRANSACTION_HISTORY -> "txn_history"
        }
        sendEvent(
            "Withdraw_Status_Timer_Finished",
            bundleOf(
                "withdrawal_id" to withdrawalId,
                "mode" to mode,
                "transaction_id" to transactionId,
                sourcePair,
                "amount" to amount
            )
        )
    }

    /**
     * Uses the same label mapping as trackStatusScreenCtaClicked, plus the raw timer value, which
     * may be null.
     */
    fun trackStatusScreenLoaded(
        status: Int,
        timerMillis: Long?,
        transactionId: String,
        source: Int,
        subStatus: Int?
    ) {
        val statusType = status
        val timer = timerMillis
        val sourceType = source
        val mode = subStatus
        // When the status is Processing, a null timer here goes with the pending label below.
        val timerValue = "timer" to timer
        val transaction = "transaction_id" to transactionId
        val sourcePair = "source" to when (WithdrawStatusSource.fromId(sourceType)) {
            WithdrawStatusSource.WITHDRAW_JOURNEY -> "withdrawal_flow"
            WithdrawStatusSource.TRANSACTION_HISTORY -> "txn_history"
        }
        val statusPair = "status" to when (WithdrawStatusEnum.fromType(statusType)) {
            WithdrawStatusEnum.Success -> "Success"
            WithdrawStatusEnum.Processing -> if (timer == null) "pending" else "processing_timer"
            WithdrawStatusEnum.Failed -> "failed"
            WithdrawStatusEnum.InVerification -> "in_verification"
            WithdrawStatusEnum.Cancelled -> "cancelled"
            WithdrawStatusEnum.PartialSuccess -> "partial_success"
        }
        sendEvent(
            "Withdraw_Status_Screen_Loaded",
            bundleOf(
                timerValue,
                transaction,
                sourcePair,
                statusPair,
                "mode" to mode
            )
        )
    }

    /**
     * ctaType is sent under CTA_type, the same key the status screen uses.
     */
    fun trackOtpCtaClicked(mode: Int, ctaType: Int) {
        sendEvent(
            "WD_vOTP_CTA_clicked",
            bundleOf("mode" to mode, "CTA_type" to ctaType)
        )
    }

    /**
     * buildRegion is always the constant unrestricted, whatever the input.
     */
    fun trackWithdrawNowInitiated(mode: Int?) {
        sendEvent(
            "Withdraw_Now_Initiated",
            bundleOf(
                "mode" to mode,
                "buildRegion" to "unrestricted"
            )
        )
    }

    /**
     * The event name depends on the wallet type; for SUPERSTAR with mode 2 it sends
     * SS_Withdraw_Started with mode 2 and WD_Type superstar.
     */
    fun trackWithdrawStarted(mode: Int?) {
        val event = when (userWalletType) {
            UserWalletType.REGULAR -> "Withdraw_Started"
            UserWalletType.SUPERSTAR -> "SS_Withdraw_Started"
            UserWalletType.BUDDY_HOST -> "Host_Withdraw_Started"
        }
        sendEvent(event, bundleOf("mode" to mode))
    }

    /**
     * Follows the same per-wallet naming as trackWithdrawStarted; REGULAR users produce
     * Withdraw_Success_Gold.
     */
    fun trackWithdrawSuccess(mode: Int?) {
        val event = when (userWalletType) {
            UserWalletType.REGULAR -> "Withdraw_Success_Gold"
            UserWalletType.SUPERSTAR -> "SS_Withdrawal_SUCCESS"
            UserWalletType.BUDDY_HOST -> "Host_Withdrawal_SUCCESS"
        }
        sendEvent(event, bundleOf("mode" to mode))
    }
}
