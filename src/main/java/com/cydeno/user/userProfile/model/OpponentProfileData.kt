/*
 * Holds an opponent's profile as Gson maps it from the JSON keys named in each @SerializedName,
 * pairing the user's and the opponent's comparison data with an optional leaderboard and recent
 * plays.
 */
package com.cydeno.user.userProfile.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "location" fills city, and all properties are private, so no outside code reads
 * them by name.
 */
data class OpponentProfileData(

    @SerializedName("name")
    private var name: String,

    @SerializedName("location")
    private var city: String,

    @SerializedName("language")
    private var language: String,

    @SerializedName("userProfileImageUrl")
    private var userProfileImageUrl: String,

    @SerializedName("flagImageUrl")
    private var flagImageUrl: String,

    @SerializedName("userData")
    private var userData: ProfileVsDataItem,

    @SerializedName("opponentData")
    private var opponentData: ProfileVsDataItem,

    @SerializedName("leaderboard")
    private var leaderboard: ProfileLeaderboard? = null,

    @SerializedName("recentPlays")
    private var recentPlays: ProfileTitleList? = null

    )
