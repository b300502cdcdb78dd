/*
 * Holds two Int colour values, for the title text and the view-all text.
 */
package com.cydeno.bridaVik.payins.models

data class PacksColors(
    val titleTextColor: Int,
    val viewAllTextColor: Int
)
