/*
 * Boot settings for a private match, which Gson parses from upper-case keys; gameTypeId and
 * playMode have no @SerializedName, so Gson matches them by their property names.
 */
package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and Gson keeps these defaults for
 * any key missing from the JSON.
 */
data class PrivateBootConfig(
    @field:SerializedName("BOOT_AMOUNT") private var bootAmount: Int=0,
    @field:SerializedName("MATCH_SHORTCODE") private var matchShortCode: String="",
    @field:SerializedName("MATCH_TABLEID") private var matchTableId: Int=0,
    @field:SerializedName("BOOT_DEFAULT") private var bootDefault: Boolean=false,
    var gameTypeId: Int = 0,
    var playMode: Int = 2,

    @field:SerializedName("IS_LOCKED")
    private var isLocked: Boolean = false,

    @field:SerializedName("LOCK_MESSAGE")
    private var lockMessage: String = ""

)
