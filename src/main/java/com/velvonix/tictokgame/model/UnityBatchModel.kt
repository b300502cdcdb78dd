/*
 * Room table row storing a string body under a unique integer id.
 */
package com.velvonix.tictokgame.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UnityBatchModel (
    @PrimaryKey val id:Int,
    val body :String
)
