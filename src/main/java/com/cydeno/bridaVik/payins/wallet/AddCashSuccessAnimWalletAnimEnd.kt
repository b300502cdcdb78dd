/*
 * Suspends until handleIncreaseDecreaseAnim returns, and adds no work of its own.
 */
package com.cydeno.bridaVik.payins.wallet

internal suspend fun AddCashSuccessAnim.waitForWalletAnimEnd() {
    this.handleIncreaseDecreaseAnim()
}
