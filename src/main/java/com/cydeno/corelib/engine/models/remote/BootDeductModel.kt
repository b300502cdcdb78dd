/*
 * Serializable bundle of per-player amounts, boot amount data and total winning data.
 */
package com.cydeno.corelib.engine.models.remote

import com.cydeno.corelib.engine.models.PlayerData
import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so missing JSON keys decode to an empty list and zero-valued amount
 * data.
 */
@Serializable
class BootDeductModel(
    val playerAmounts: ArrayList<PlayerData> = ArrayList(),
    val bootAmountData: BootAmountData = BootAmountData(0.0, true),
    val totalWinningData: CurrencySplitData<Double> = CurrencySplitData(0.0, null)
)
