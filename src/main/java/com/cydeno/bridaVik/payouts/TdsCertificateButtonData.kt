/*
 * Serializable holder for a certificate button's image URL, colour code and title.
 */
package com.cydeno.bridaVik.payouts

import kotlinx.serialization.Serializable

@Serializable
data class TdsCertificateButtonData(val imageUrl: String, val colorCode: String, val title: String)
