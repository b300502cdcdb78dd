/*
 * Serializable top-bar data: title, icon string and gradient color strings.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.Serializable

@Serializable
data class SeeAllTopBar(
    val title: String,
    val icon: String,
    val colorGradient: ArrayList<String>,
)
