/*
 * Holds the result of a completed payment: a required wallet breakdown plus an error message that
 * defaults to empty. Gson reads it through the SerializedName keys, kotlinx.serialization through
 * the generated serializer, and Parcelize lets it pass between Android components.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["WorldWar"])
@Serializable
@Parcelize
data class PaymentCompleteResponse(
    @SerializedName("walletBreakup") @get:JvmName("walletBreakUpField") val walletBreakUp: WalletBreakUp,
    @SerializedName("error_msg") val error_msg: String = "",
) : BaseErrorModel(), Parcelable, WalletBreakUpInterface {
    /**
     * The property getter is renamed on the JVM to walletBreakUpField so it does not clash with
     * this interface method's getWalletBreakUp signature.
     */
    override fun getWalletBreakUp(): WalletBreakUp = walletBreakUp
}
