/*
 * Serializable button description; imageUrl and metadata fall back to null when absent.
 */
package com.cydeno.user.submitIncome

import kotlinx.serialization.Serializable

@Serializable
data class ButtonInfo(
    val title: String,
    val isPrimary: Boolean,
    val imageUrl: String? = null,
    val buttonType: Int,
    val metadata: String? = null,
)
