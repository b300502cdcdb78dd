/*
 * Receiver for video nudges forwarded by TransactionHistoryFragmentNew.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import com.velvonix.tictokgame.data.model.VideoNudgeModel

interface TransactionsCallback {
    fun onVideoNudge(model: VideoNudgeModel)
}
