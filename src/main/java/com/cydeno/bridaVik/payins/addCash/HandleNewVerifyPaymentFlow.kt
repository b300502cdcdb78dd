/*
 * Waits the pending delay, hides the activity's pending loader, then shows the pending payment
 * status sheet with the bundle and intent as callback data.
 */
package com.cydeno.bridaVik.payins.addCash

import android.content.Intent
import android.os.Bundle
import com.velvonix.tictokgame.PaymentTransactionStatus
import com.cydeno.bridaVik.payins.models.PendingData
import kotlinx.coroutines.delay

internal suspend fun handleNewVerifyPaymentFlow(
    pendingData: PendingData,
    activity: StartPaymentActivityV2,
    bundle: Bundle,
    intent: Intent
) {
    // If the coroutine is cancelled during this wait, the loader stays and the sheet is never
    // shown.
    delay(pendingData.delayMillis)
    activity.hidePendingLoading()
    PaymentStatusBottomSheet.show(
        activity.supportFragmentManager,
        pendingData.infoBottomSheet,
        PaymentTransactionStatus.Pending,
        CallbackData(bundle, intent)
    )
}
