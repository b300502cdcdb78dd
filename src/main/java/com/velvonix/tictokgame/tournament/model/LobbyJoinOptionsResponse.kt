/*
 * Gathers everything shown when a player chooses how to join a lobby: media URLs, title, info
 * text, entry type, the influencer, and a list of price options. Gson fills it from JSON and
 * leaves any missing key's lateinit field unset, and equals, hashCode and toString then throw.
 * Equality delegates to InfluencerDetail and LobbyPrices, so it inherits their rules.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel

class LobbyJoinOptionsResponse : BaseErrorModel() {
    @SerializedName("lobbyImageUrl")
    lateinit var lobbyImageUrl: String

    @SerializedName("lobbyTitle")
    lateinit var lobbyTitle: String

    @SerializedName("lobbyVideoUrl")
    lateinit var lobbyVideoUrl: String

    /**
     * The JSON key is "influencer", but the Kotlin name differs. InfluencerDetail.equals ignores
     * description, so responses that differ only there compare equal.
     */
    @SerializedName("influencer")
    lateinit var influencerDetail: InfluencerDetail

    @SerializedName("infoText")
    lateinit var infoText: String

    @SerializedName("entryType")
    lateinit var entryType: String

    /**
     * The ArrayList is compared element by element in order. The same price options in a different
     * order make two responses unequal.
     */
    @SerializedName("lobbyPrices")
    lateinit var lobbyPricesDetails: ArrayList<LobbyPrices>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LobbyJoinOptionsResponse) return false

        if (lobbyImageUrl != other.lobbyImageUrl) return false
        if (lobbyTitle != other.lobbyTitle) return false
        if (lobbyVideoUrl != other.lobbyVideoUrl) return false
        if (influencerDetail != other.influencerDetail) return false
        if (infoText != other.infoText) return false
        if (entryType != other.entryType) return false
        // An empty list equals only another empty list, and then equality rests on the remaining
        // fields alone.
        if (lobbyPricesDetails != other.lobbyPricesDetails) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lobbyImageUrl.hashCode()
        result = 31 * result + lobbyTitle.hashCode()
        result = 31 * result + lobbyVideoUrl.hashCode()
        result = 31 * result + influencerDetail.hashCode()
        result = 31 * result + infoText.hashCode()
        result = 31 * result + entryType.hashCode()
        result = 31 * result + lobbyPricesDetails.hashCode()
        return result
    }

    /**
     * Each nested value's own toString is used, so the influencer's description never appears.
     */
    override fun toString(): String {
        return "LobbyJoinOptionsResponse(" +
                "lobbyImageUrl=$lobbyImageUrl, " +
                "lobbyTitle=$lobbyTitle, " +
                "lobbyVideoUrl=$lobbyVideoUrl, " +
                "influencerDetail=$influencerDetail, " +
                "infoText=$infoText, " +
                "entryType=$entryType, " +
                "lobbyPricesDetails=$lobbyPricesDetails)"
    }
}
