/*
 * Serializable title and value pair with a bold flag.
 */
package com.cydeno.bridaVik.payouts

import kotlinx.serialization.Serializable

@Serializable
data class SubDetail(
    val title: String,
    val value: String,
    val isBold: Boolean
)
