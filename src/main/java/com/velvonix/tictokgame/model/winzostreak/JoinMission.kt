/*
 * Reads the walletBreakup JSON object through Gson and keeps it private, so other code reaches it
 * only through WalletBreakUpInterface.
 */
package com.velvonix.tictokgame.model.winzostreak

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.util.WalletBreakUpInterface

import kotlinx.parcelize.Parcelize

@Parcelize
data class JoinMission(
    @SerializedName("walletBreakup")
    private val walletBreakUp: WalletBreakUp
): BaseErrorModel(), Parcelable,WalletBreakUpInterface {
    /**
     * Satisfies the interface by returning the Gson-filled property unchanged.
     */
    override fun getWalletBreakUp(): WalletBreakUp = walletBreakUp
}
