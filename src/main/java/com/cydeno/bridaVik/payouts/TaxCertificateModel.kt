/*
 * Models one tax certificate entry as read from serialized JSON data.
 */
package com.cydeno.bridaVik.payouts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * FILE_NAME and URL may be absent, and they then default to null.
 */
@Serializable
data class TaxCertificateModel(
    @SerialName("START_DATE")
    val startDate: Long,
    @SerialName("END_DATE")
    val endDate: Long,
    @SerialName("FILE_NAME")
    val fileName: String? = null,
    @SerialName("URL")
    val url: String? = null
)
