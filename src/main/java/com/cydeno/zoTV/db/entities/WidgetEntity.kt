/*
 * Room entity holding one widget's titles, images, gradients and languages, keyed by widgetId,
 * which WidgetWithCards matches against the snapshot widget's widgetId column.
 */
package com.cydeno.zoTV.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WidgetEntity (
    @PrimaryKey val widgetId: Int,
    val widgetType: Int,
    val widgetTitle: String,
    val widgetSubtitle: String?,
    val widgetIcon: String?,
    val titleGradient: String?,
    val chamferGradient: String?,
    val chamferStrokeGradient: String?,
    val subtitleImg: String?,
    val banner: String?,
    val titleImage: String?,
    val languages: String?
    )
