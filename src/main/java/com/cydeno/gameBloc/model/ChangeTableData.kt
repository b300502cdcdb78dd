/*
 * Serializable table-change payload; every constructor parameter defaults, so decoding accepts
 * missing keys.
 */
package com.cydeno.gameBloc.model

import com.cydeno.utilitymodule.BootAmountData
import kotlinx.serialization.Serializable

@Serializable
class ChangeTableData(
    var bootType: Int = 0,
    var bootAmount: Double = 0.0,
    var bootAmountData: BootAmountData? = null,
    var shortCode: String? = ""
)
