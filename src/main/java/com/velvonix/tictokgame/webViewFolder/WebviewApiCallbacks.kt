/*
 * Declares the actions a host implements: opening URLs, payment and withdrawal requests, messages,
 * back navigation and finishing.
 */
package com.velvonix.tictokgame.webViewFolder

interface WebviewApiCallbacks {

    fun openUrl(url: String)

    fun requestPayment(data : PaymentData)
    fun requestWithdrawal(data : WithdrawalData)

    fun showMessage(message: String)
    fun finishActivity(namedArgs: Int? = null)
    fun onBackPressed()


}
