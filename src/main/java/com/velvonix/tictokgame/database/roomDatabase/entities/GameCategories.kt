/*
 * Room entity and Gson-mapped model of one game category: its id, display name and ordering rank,
 * read from upper-case JSON keys.
 */
package com.velvonix.tictokgame.database.roomDatabase.entities

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity
class GameCategories(
    @SerializedName("CATEGORY_ID") var categoryId : Int = 0,
    @SerializedName("CATEGORY_NAME") var categoryName : String = "",
    @SerializedName("CATEGORY_ORDER_RANK") var categoryOrderRank : Int = 0
)
