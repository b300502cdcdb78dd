/*
 * Holds one sound config entry with nullable title, image and progress.
 */
package com.velvonix.tictokgame.data.model

data class UISoundConfig(
    val id: Int,
    val title: String?,
    val imageUrl: String?,
    val progress: Int?,
)
