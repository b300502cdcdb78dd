/*
 * Room entity storing one card shown inside a widget.
 */
package com.cydeno.zoTV.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WidgetCardEntity (
    @PrimaryKey val id: Long = 0,
    val cardWidgetId: Long,
    val seriesId: Int,
    val thumbnail: String,
    val title: String,
    val views: String,
    val isClickable: Boolean,
    val cardType: Int?,
    val displayOrder: Int
    )
