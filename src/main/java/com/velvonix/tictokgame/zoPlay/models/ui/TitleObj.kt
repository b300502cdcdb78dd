/*
 * Serializable title with an optional subtitle and pipe colour; either optional field missing from
 * input decodes as null.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import kotlinx.serialization.Serializable

@Serializable
data class TitleObj (
    val title: String,
    val subTitle: String? = null,
    val pipeColor: String? = null
)
