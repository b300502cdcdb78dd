/*
 * Wraps a nullable BaseModel that is read from the USER_BASIC key.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

/**
 * Being open lets subclasses add their own config fields, and baseModel starts as null whenever it
 * is not passed.
 */
@KotlinXMigrationFeature(names = ["Home"])
@Serializable
open class BaseConfigModel(
    @SerializedName("USER_BASIC")
    var baseModel: BaseModel? = null,
) : java.io.Serializable
