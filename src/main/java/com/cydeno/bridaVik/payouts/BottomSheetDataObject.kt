/*
 * Holds what a bottom sheet shows: a heading, whether a back arrow appears, optional edit details
 * and three optional lists, any of which may be null.
 */
package com.cydeno.bridaVik.payouts

data class BottomSheetDataObject(
    val bottomSheetHeading : String,
    val showBackArrow : Boolean,
    val editDetailsObject: EditDetailsObject?,
    val verticalListObject: WithdrawalListObject?,
    val horizontalListObject: WithdrawalListObject?,
    val editCardsListObject: WithdrawalListObject?
)
