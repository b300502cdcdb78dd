/*
 * Label text and icon path for the edit or unlink link at the top of the withdrawal modes sheet.
 */
package com.cydeno.bridaVik.payouts

data class EditDetailsObject(
    val title: String,
    val icon: String
)
