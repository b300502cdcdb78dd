/*
 * Serializable bottom-sheet content: a required title and subtitle, and optional button fields
 * defaulting to null.
 */
package com.cydeno.authentication.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class MigrateBottomSheet(
    val title: String,
    val subTitle: String,
    val buttonText: String? = null,
    val buttonIcon: String? = null,
    val buttonUrl: String? = null,
)
