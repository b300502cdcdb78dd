/*
 * Holds a serializable labelled amount row with a bold flag, optional color codes and optional
 * nested SpecificData entries; the null defaults let input omit these fields.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class TdsLiableWithdrawal(
    val title: String,
    val displayAmount: String,
    val isTitleBold: Boolean,
    val colorCode: String? = null,
    val colorCodeArray: ArrayList<String>? = null,
    val specificData: List<SpecificData>? = null
)
