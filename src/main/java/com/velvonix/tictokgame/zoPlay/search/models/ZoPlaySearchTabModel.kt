package com.velvonix.tictokgame.zoPlay.search.models

import kotlinx.serialization.Serializable

/**
 * Data class for Search Tab Model
 * */
@Serializable
data class ZoPlaySearchTabModel(
    val id: String,
    val title: String,
    val image: String,
    val type: VerticalType,
)
