/*
 * Wraps one Long read from the JSON key "time" by Gson.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * time is a var, so it can be changed after the object is built.
 */
data class ServerTimeModel(
    @SerializedName("time") var time: Long
)
