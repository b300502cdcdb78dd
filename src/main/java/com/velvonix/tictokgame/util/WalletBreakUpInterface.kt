/*
 * Declares a single-method contract for supplying a WalletBreakUp, which the extension property
 * below forwards to.
 */
package com.velvonix.tictokgame.util

import com.velvonix.tictokgame.data.model.WalletBreakUp

interface WalletBreakUpInterface {
    fun getWalletBreakUp(): WalletBreakUp
}

/** Property form of getWalletBreakUp(). */
val WalletBreakUpInterface.walletBreakUp: WalletBreakUp
    get() = getWalletBreakUp()
