/*
 * Wallet state model that can be built by Gson or kotlinx serialization and passed between Android
 * components as a Parcelable. The server-named fields come first. Three client-side flags follow:
 * insufficientBalance, saveWalletInfo and riskId. The hand-written equals, hashCode and toString
 * all cover the same nine properties, so the client flags count towards equality.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
class WalletModel(
    @SerializedName("isLinked")
    val isLinked: Boolean,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("balance")
    val balance: Double? = null,

    @SerializedName("resendOtpTime")
    val resendOtpTime: Long = 0,

    @SerializedName("linkedDetails")
    val linkedDetails: LinkedDetails? = null,

    @SerializedName("unlinkMode")
    val unlinkMode: UnlinkMode? = null,

    @Transient
    var insufficientBalance: Boolean = false,

    @Transient
    @kotlin.jvm.Transient
    var saveWalletInfo: Boolean = false,

    @Transient
    @kotlin.jvm.Transient
    var riskId: String? = null
) : Parcelable {

    /**
     * Two models from the same response stop being equal once a client flag such as riskId or
     * saveWalletInfo is set on only one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletModel) return false

        if (isLinked != other.isLinked) return false
        if (code != other.code) return false
        if (balance != other.balance) return false
        if (resendOtpTime != other.resendOtpTime) return false
        if (linkedDetails != other.linkedDetails) return false
        if (unlinkMode != other.unlinkMode) return false
        if (insufficientBalance != other.insufficientBalance) return false
        if (saveWalletInfo != other.saveWalletInfo) return false
        if (riskId != other.riskId) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals, and a null field adds 0.
     * For example, isLinked true gives 1231 as the starting value, because that is Boolean's hash
     * for true.
     */
    override fun hashCode(): Int {
        var result = isLinked.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + resendOtpTime.hashCode()
        result = 31 * result + (linkedDetails?.hashCode() ?: 0)
        result = 31 * result + (unlinkMode?.hashCode() ?: 0)
        result = 31 * result + insufficientBalance.hashCode()
        result = 31 * result + saveWalletInfo.hashCode()
        result = 31 * result + (riskId?.hashCode() ?: 0)
        return result
    }

    /**
     * The insufficientBalance value is printed under the label isInsufficientBalance, not under
     * its property name.
     */
    override fun toString(): String {
        return "WalletModel(isLinked=$isLinked, code=$code, balance=$balance, resendOtpTime=$resendOtpTime, linkedDetails=$linkedDetails, unlinkMode=$unlinkMode, isInsufficientBalance=$insufficientBalance, saveWalletInfo=$saveWalletInfo, riskId=$riskId)"
    }
}
