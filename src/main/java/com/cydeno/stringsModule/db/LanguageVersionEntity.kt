/*
 * Room row holding a version number for a locale and optional iso2Code, with a caller-supplied id.
 */
package com.cydeno.stringsModule.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LanguageVersionEntity(
    @PrimaryKey val id: Long,
    val locale: String,
    val iso2Code: String?,
    val version: Long,
)
