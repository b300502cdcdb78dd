/*
 * Gson-mapped limits and presets for setting up a private table, with every property private and
 * given a default for when its key is absent.
 */
package com.cydeno.model.unityResponse

import com.google.gson.annotations.SerializedName

/**
 * maxLivePlayers is a nullable String while the other max fields are Int; presetBootAmount starts
 * as an empty list, gameCategories as null and bannerImageUrl as an empty string.
 */
data class PrivateTableConfigResponse(
        @SerializedName("maxInvitePlayers")
        private var maxInvitePlayers: Int =0,
        @SerializedName("maxGameCategories")
        private var maxGameCategories: Int = 0,
        @SerializedName("maxLivePlayers")
        private var maxLivePlayers: String?="",
        @SerializedName("maxGames")
        private var maxGames: Int =0,
        @SerializedName("presetBootAmount")
        private var presetBootAmount: ArrayList<Int> = ArrayList(),
        @SerializedName("gameCategories")
        private var gameCategories: List<GameCategories>? = null,
        @SerializedName("bannerImageUrl")
        private val bannerImageUrl: String = "",
)
