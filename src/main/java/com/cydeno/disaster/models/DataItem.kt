package com.cydeno.disaster.models

import kotlinx.serialization.Serializable

/** One row of the disaster screen: optional title and subtitle, a background and its buttons. */
@Serializable
data class DataItem(
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val backgroundColor: String,
    val buttons: List<ButtonModel>? = null,
)
