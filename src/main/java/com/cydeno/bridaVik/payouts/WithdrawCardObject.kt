/*
 * Holds what one withdrawal card displays: texts, icon, warnings, linking state, bottom card type
 * and mode, with selection as its only mutable field.
 */
package com.cydeno.bridaVik.payouts

/**
 * As a data class, equality, hashing and copy cover every constructor property, including
 * isSelected.
 */
data class WithdrawCardObject(
    val referencedId: String?,
    val icon: String,
    val topSmallPaymentText: String?,
    val largePaymentText: String?,
    val bottomSmallPaymentText: String?,
    var isSelected: Boolean,
    val linkingState: LinkingState,
    val bottomCardType: BottomCardType,
    val interiorWarningObject: WarningObject?,
    val exteriorWarningObject: WarningObject?,
    val bottomCardButtonString: String?,
    val wdMode: WdMode
)
