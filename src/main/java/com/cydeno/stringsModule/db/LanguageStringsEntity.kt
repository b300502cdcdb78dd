package com.cydeno.stringsModule.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One translated value of a key for a locale and iso2Code.
 */
@Entity
data class LanguageStringsEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val key: String,
    val locale: String,
    val iso2Code: String?,
    val value: String
)
