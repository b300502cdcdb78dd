package com.cydeno.user.submitIncome

import kotlinx.serialization.Serializable

/**
 * The page shown while a submitted income is being verified: the amount, a title and subtitle,
 * an icon and an illustration, and its buttons (the first one closes the sheet). Decoding fails
 * without amount, title, subtitle or buttons; the images may be absent.
 */
@Serializable
data class VerificationPendingInfo(
    val amount: String,
    val title: String,
    val subtitle: String,
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val buttons: List<ButtonInfo>,
)
