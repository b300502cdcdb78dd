/*
 * Declares the server-sent event topic for wallet break-up data, decoded by WalletBreakUp's
 * serializer.
 */
package com.velvonix.tictokgame

import com.velvonix.tictokgame.centralSSE.SSETopic
import com.velvonix.tictokgame.data.model.WalletBreakUp

object WalletBreakupTopic : SSETopic<WalletBreakUp>(
    "wallet_break_up",
    WalletBreakUp.serializer(),
)
