/*
 * Declares a callback that extends PaytmSDKCallbackListener and receives a card transaction's
 * ProcessTransactionInfo, which may be null.
 */
package com.solnofen.customuisdk.app

import androidx.annotation.Keep

import com.solnofen.customuisdk.paymethods.model.processtransaction.ProcessTransactionInfo

@Keep
interface CardProcessTransactionListener : PaytmSDKCallbackListener {
    @Keep
    fun onCardProcessTransactionResponse(processTransactionCardRespInfo: ProcessTransactionInfo?)
}
