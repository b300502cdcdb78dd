/*
 * Serializable holder for four float amounts that Gson reads from upper-case JSON keys; the fields
 * are package-private with no accessors, so only same-package code or reflection reads them.
 */
package com.velvonix.tictokgame.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AmountBreakup implements Serializable {

    @SerializedName("ADDCASH_USES_AMT")
    float addCashWalletAmount;

    @SerializedName("WINNINGS_USES_AMT")
    float winningWalletAmountUsed;

    @SerializedName("BONUS_USES_AMT")
    float bonusWalletAmount;

    @SerializedName("UNPAIDWALLET_USES_AMT")
    float unPaidWalletAmount;



}
