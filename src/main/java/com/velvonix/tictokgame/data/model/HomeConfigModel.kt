/*
 * Wraps one Model read from the "home_configResult" key, under Gson and kotlinx.serialization
 * alike.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * mModel has no default, so kotlinx.serialization requires that key.
 */
@KotlinXMigrationFeature(names = ["Home"])
@Serializable
data class HomeConfigModel (
	@SerializedName("home_configResult")
	@SerialName("home_configResult")
	var mModel:Model

): java.io.Serializable
