/*
 * Stores one tutorial count per format name in a private map, which Gson serializes under the key
 * map.
 */
package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature

import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["StaticGames"])
@Serializable
class GameFormatStaticTutorialCount : java.io.Serializable {

    @SerializedName("map")
    private val map = hashMapOf<String, Int>()

    fun getTutorialCount(format: String?): Int {
        // A null format reads the DEFAULT_FORMAT entry, and a format that was never set returns 0.
        val readFormat = format ?: getDefaultFormat()
        return map[readFormat] ?: 0
    }

    fun getDefaultFormat() = "DEFAULT_FORMAT"

    fun setTutorialCount(format: String?, count: Int) {
        // Null writes to the same default key, so after setTutorialCount(null, 3),
        // getTutorialCount(null) returns 3.
        val writeFormat = format ?: getDefaultFormat()
        map[writeFormat] = count
    }
}
