/*
 * Serializable data for one benefit entry: required text and color, optional icon and round-badge
 * parts.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class BenefitObject(
    val icon: String? = null,

    val text: String,

    val roundIcon: String?,

    val roundText: TextObject?,

    val color: String,
)
