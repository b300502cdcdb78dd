/*
 * Holds a player's wallet amounts as Doubles that can be read from JSON by either Gson or
 * kotlinx.serialization and passed between Android components as a Parcelable. Every property has
 * matching Gson and kotlinx key annotations, so both libraries use the same JSON keys, which often
 * differ from the Kotlin names. For example, "displayTotal" fills displayWalletAmount. The
 * companion builds an instance from User.defaultUser rather than from JSON.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.user.User
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first eight amounts have no default, so kotlinx.serialization rejects JSON that lacks any of
 * their keys. Every later property has a default of null or 0.0. The display amounts and the
 * nullable point and unplayed fields are var, so they can change after construction. Because this
 * is a data class, those changes also affect equals and hashCode. Parcelize writes and restores
 * every constructor property, including the nested RGSpendLimit.
 */
@Serializable
@Parcelize
data class WalletBreakUp(
    @SerializedName("actualTotal")
    @SerialName("actualTotal")
    val actualTotalAmount: Double,
    @SerializedName("actualBonus")
    @SerialName("actualBonus")
    val actualBonusAmount: Double,
    @SerializedName("actualWinning")
    @SerialName("actualWinning")
    val actualWinnings: Double,
    @SerializedName("actualAddCash")
    @SerialName("actualAddCash")
    val actualAddCashAmount: Double,

    @SerializedName("displayTotal")
    @SerialName("displayTotal")
    var displayWalletAmount: Double,
    @SerializedName("displayBonus")
    @SerialName("displayBonus")
    var displayBonusAmount: Double,
    @SerializedName("displayWinning")
    @SerialName("displayWinning")
    var displayWinnings: Double,
    @SerializedName("displayAddCash")
    @SerialName("displayAddCash")
    var displayAddCash: Double,

    @SerializedName("responsibleGamingLimit")
    @SerialName("responsibleGamingLimit")
    var rgSpendLimit: RGSpendLimit? = null,
    @SerializedName("actualDiscountPoints")
    @SerialName("actualDiscountPoints")
    var actualDiscountPoints : Double? = null,
    @SerializedName("actualUnplayedAmount")
    @SerialName("actualUnplayedAmount")
    var actualUnplayedAmount : Double? = null,
    @SerializedName("displayDiscountPoints")
    @SerialName("displayDiscountPoints")
    var displayDiscountPoints : Double? = null,
    @SerializedName("displayUnplayedAmount")
    @SerialName("displayUnplayedAmount")
    var displayUnplayedAmount : Double? = null,
    @SerializedName("actualVipPoints")
    @SerialName("actualVipPoints")
    var actualVipPoints : Double? = null,
    @SerializedName("displayVipPoints")
    @SerialName("displayVipPoints")
    var displayVipPoints : Double? = null,
    @SerializedName("cashBonus")
    @SerialName("cashBonus")
    val cashBonus: Double? = null,
    @SerializedName("winnings")
    @SerialName("winnings")
    val winnings: Double? = null,
    @SerializedName("promoCoins")
    @SerialName("promoCoins")
    val promoCoins: Double? = null,
    @SerializedName("unplayedWithAddition")
    @SerialName("unplayedWithAddition")
    val unplayedWithAddition: Double = 0.0,
    @SerializedName("unplayedWithoutAddition")
    @SerialName("unplayedWithoutAddition")
    val unplayedWithoutAddition: Double? = null,
    @SerializedName("cashBalance")
    @SerialName("cashBalance")
    val cashBalance: Double? = null,
    @SerializedName("bonusBalance")
    @SerialName("bonusBalance")
    val bonusBalance: Double = 0.0,
    @SerializedName("addCash")
    @SerialName("addCash")
    val addCash: Double = 0.0,
    @SerializedName("depositAmount")
    @SerialName("depositAmount")
    val depositAmount: Double? = null,
    @SerializedName("bonusAmount")
    @SerialName("bonusAmount")
    val bonusAmount: Double? = null,
    @SerializedName("discountAmount")
    @SerialName("discountAmount")
    val discountAmount: Double = 0.0,
    @SerializedName("cashbackAmount")
    @SerialName("cashbackAmount")
    val cashbackAmount: Double = 0.0,
    @SerializedName("vipPointsAmount")
    @SerialName("vipPointsAmount")
    val vipPointsAmount: Double? = null,
    @SerializedName("winningsAmount")
    @SerialName("winningsAmount")
    val winningsAmount: Double = 0.0,
    @SerializedName("totalBalance")
    @SerialName("totalBalance")
    val totalBalance: Double? = null,

    ) : Parcelable {

    // The factory needs no instance, so callers can build a wallet before any server response
    // exists.
    companion object {
        /**
         * Takes no arguments and reads its values from the shared User.defaultUser. The result
         * therefore depends on that object's state at the moment of the call.
         */
        fun createFromUserProfile(): WalletBreakUp {
            // The same user object is read for all fifteen values, so they all come from one
            // source.
            val user = User.defaultUser
            // Fills the first fifteen constructor parameters by name, pairing each with the user
            // field written beside it. All later parameters keep their defaults. For example,
            // unplayedWithAddition, bonusBalance and winningsAmount stay at 0.0, while cashBonus
            // and totalBalance stay null.
            return WalletBreakUp(
                actualTotalAmount = user.pendingAmount,
                actualBonusAmount = user.withdrawable,
                actualWinnings = user.cashBalance,
                actualAddCashAmount = user.cashback,
                displayWalletAmount = user.playableBalance,
                displayBonusAmount = user.totalBalance,
                displayWinnings = user.totalWinnings,
                displayAddCash = user.bonus,
                rgSpendLimit = user.spendLimit,
                actualDiscountPoints = user.totalDeposited,
                actualUnplayedAmount = user.gameBalance,
                displayDiscountPoints = user.withdrawalLimit,
                displayUnplayedAmount = user.deposit,
                actualVipPoints = user.lockedAmount,
                displayVipPoints = user.pendingWithdrawal,
            )
        }
    }
}
