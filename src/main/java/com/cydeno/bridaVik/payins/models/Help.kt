package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * No defaults, so decoding fails if any field is missing or null.
 */
@Serializable
data class Help(
    val icon: String,
    val text: String,
    val supportInfo: SupportInfo
) {
    // The compose wallet header reads the help entry under these names.
    val iconUrl: String get() = icon
    val title: String get() = text
}
