/*
 * Pairs each named sound cue with the name of its mp3 file, so callers pick a constant and read
 * fileName to find the asset.
 */
package com.cydeno.bridaVik.payouts

enum class AddCashSuccessSoundFiles(val fileName: String) {
    CashAddedPositive("cash_added_positive.mp3"),
    CashDeductedNegative("cash_deducted_negative.mp3"),
    CongratulationsPaymentSuccessfull("congratulations_payment_successfull.mp3"),
    VipGems("vip_gems.mp3"),
    AddedAmount("added_amount.mp3"),
    BonusCoins("bonus_coins.mp3"),
    AddCashComponent("add_cash_component.mp3");
}
