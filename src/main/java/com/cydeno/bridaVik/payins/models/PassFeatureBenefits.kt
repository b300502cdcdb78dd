/*
 * Serializable holder of a title, its feature icons, and string lists for background and border
 * gradients.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class PassFeatureBenefits(
    val title: String,
    val featureIcons: List<FeatureIconDetails>,
    val bgGradient: List<String>,
    val borderGradient: List<String>,
)
