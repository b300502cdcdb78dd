/*
 * Serializable popup content made of background image, call-to-action text and title strings.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class PermissionPopupData(
    val bgImg: String,
    val ctaText: String,
    val title: String
)
