/*
 * Open base model whose serverTime is read from the SERVER_DATETIME key by both Gson and kotlinx,
 * defaulting to 0, and inherited by subclasses.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(
    names = ["Home"]
)
@Serializable
open class BaseModel(
	@SerializedName("SERVER_DATETIME")@SerialName("SERVER_DATETIME")
	val serverTime: Long = 0L,
) : java.io.Serializable {

}
