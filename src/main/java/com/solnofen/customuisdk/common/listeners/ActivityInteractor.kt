package com.solnofen.customuisdk.common.listeners

import com.solnofen.customuisdk.common.Requester.TransactionProcessor

interface ActivityInteractor {

    /**
     * All three arguments are nullable, so implementations must cope when any of them is absent.
     */
    fun onPaymentFailed(errorCode: String?, errorMessage: String?, transactionProcessor: TransactionProcessor?)

    /**
     * Method to disable UI interactions.
     */
    fun disableUiInteraction()
    fun disableSelectedUpiPayOption(s : String?)

    /**
     * Method to enable UI interactions.
     */
    fun enableUiInteraction()
}
