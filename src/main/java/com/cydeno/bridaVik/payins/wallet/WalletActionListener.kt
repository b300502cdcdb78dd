/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package com.cydeno.bridaVik.payins.wallet

interface WalletActionListener {
    fun onWalletAction()
}
