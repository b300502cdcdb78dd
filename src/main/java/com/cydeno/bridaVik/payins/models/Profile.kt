package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails if either key is missing.
 */
@Serializable
data class Profile(val icon: String, val text: String) {
    // The compose wallet header reads the profile under these names.
    val imageUrl: String get() = icon
    val name: String get() = text
}
