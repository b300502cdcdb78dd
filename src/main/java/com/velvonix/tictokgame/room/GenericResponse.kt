/*
 * Room key-value row, keyed by primaryKey with a nullable value.
 */
package com.velvonix.tictokgame.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GenericResponse(
    @PrimaryKey var primaryKey: String, val value: String?
)
