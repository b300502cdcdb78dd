/*
 * Room entity filled by Gson from the keys name and categories; the all-default constructor keeps
 * the defaults for missing keys.
 */
package com.velvonix.tictokgame.data.model

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity
data class Events(

    @SerializedName("name")
    var name : String = "",
    @SerializedName("categories")
    var categories: List<Int> = listOf()
)
