/*
 * Serializable record of a titled value, its description and colour codes.
 */
package com.cydeno.bridaVik.payouts

import kotlinx.serialization.Serializable

/**
 * Because subDetails defaults to null, decoding accepts input that leaves that field out.
 */
@Serializable
data class TdsDetail(
    val title: String,
    val value: String,
    val description: String,
    val colorCode: ArrayList<String>,
    val subDetails: ArrayList<SubDetail>? = null
)
