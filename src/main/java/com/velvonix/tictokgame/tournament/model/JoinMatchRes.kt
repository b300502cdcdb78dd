/*
 * Models the join-match response: an error message plus a WalletBreakUp, which is exposed through
 * WalletBreakUpInterface. It extends BaseErrorModel, but equals and hashCode use only the two
 * fields declared here, and both throw if either lateinit field was never set.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.util.WalletBreakUpInterface

class JoinMatchRes : BaseErrorModel(), WalletBreakUpInterface  {

    @SerializedName("error_msg")
    lateinit var error_msg : String

    /**
     * The JvmName renames the generated getter so that it does not clash on the JVM with the
     * getWalletBreakUp() override below, which has the same signature.
     */
    @SerializedName("walletBreakup")
    @get:JvmName("walletBreakUpValue")
    lateinit var walletBreakUp : WalletBreakUp

    override fun getWalletBreakUp(): WalletBreakUp = walletBreakUp

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinMatchRes) return false

        if (error_msg != other.error_msg) return false
        if (walletBreakUp != other.walletBreakUp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error_msg.hashCode()
        result = 31 * result + walletBreakUp.hashCode()
        return result
    }

    override fun toString(): String {
        return "JoinMatchRes(error_msg=$error_msg, walletBreakUp=$walletBreakUp)"
    }

}
