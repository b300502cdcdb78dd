/*
 * Immutable pair of an icon string and warning text, compared by value.
 */
package com.cydeno.bridaVik.payouts

data class WarningObject (
    val icon: String,
    val text: String
)
