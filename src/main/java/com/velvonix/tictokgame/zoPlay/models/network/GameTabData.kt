/*
 * Serializable description of one game tab, with its type decoded through TabTypeSerializer rather
 * than default decoding.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import kotlinx.serialization.Serializable

@Serializable
data class GameTabData(
    val id: String,
    val title: String,
    val icon: String,
    @Serializable(with = TabTypeSerializer::class)
    val type: TabType,
    val bgColor:String
)
