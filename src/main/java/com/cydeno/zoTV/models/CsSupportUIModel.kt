/*
 * Display-side copy of the support entry, without serialization annotations.
 */
package com.cydeno.zoTV.models

data class CsSupportUIModel(
    val title: String,
    val icon: String,
    val deeplink: String
)
