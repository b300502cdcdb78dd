/*
 * Groups an optional heading and icon with a list of withdrawal card objects.
 */
package com.cydeno.bridaVik.payouts

data class WithdrawalListObject(
    val listHeading: String?,
    val listIcon: String?,
    val withdrawalCardObjectList: ArrayList<WithdrawCardObject>
)
