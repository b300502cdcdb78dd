package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * Decoding needs both icon and text present, since neither has a default.
 */
@Serializable
data class Transaction(
    val icon: String,
    val text: String
) {
    // The compose wallet header reads the transactions entry under these names.
    val iconUrl: String get() = icon
    val title: String get() = text
}
