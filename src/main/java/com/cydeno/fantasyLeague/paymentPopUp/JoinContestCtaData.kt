/*
 * Serializable record where id, title and isPrimary are required and eventTitle, data and imageUrl
 * default to null when absent.
 */
package com.cydeno.fantasyleague.paymentPopUp

import kotlinx.serialization.Serializable

@Serializable
data class JoinContestCtaData(
    val id : Int,
    val title : String,
    val eventTitle: String? = null,
    val data : String? = null,
    val imageUrl: String? = null,
    val isPrimary: Boolean
)
