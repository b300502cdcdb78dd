package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * Only csData may be absent; any other missing field makes decoding fail.
 */
@Serializable
data class AddBeneFailedDialog(
    val header: String,
    val title: String,
    val desc: String,
    val ctaText: String,
    val csData: String? = null
) {
    // The withdraw-modes sheet reads the popup under these names.
    val subtitle: String get() = header
    val bodyText: String get() = desc
    val buttonText: String get() = ctaText
    val buttonMetaData: String? get() = csData
}
