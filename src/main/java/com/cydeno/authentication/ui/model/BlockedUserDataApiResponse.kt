/*
 * Serializable blocked-user screen payload; every field is required except ctaInfo and
 * kycDialogInfo, which default to null when missing.
 */
package com.cydeno.authentication.ui.model

import kotlinx.serialization.Serializable

@Serializable
data class BlockedUserDataApiResponse(
    val headerData: HeaderData,
    val videoUrl: String,
    val blockedReason: String,
    val tncText: String,
    val ctaInfo: CtaInfo? = null,
    val kycDialogInfo: KycDialogInfo? = null
)
