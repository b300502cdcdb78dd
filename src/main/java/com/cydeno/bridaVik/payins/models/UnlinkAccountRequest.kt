/*
 * A serializable unlink request, where modeReferenceId defaults to null when omitted.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class UnlinkAccountRequest(
    val payType: Int,
    val payMode: Int,
    val modeReferenceId: String? = null
)
