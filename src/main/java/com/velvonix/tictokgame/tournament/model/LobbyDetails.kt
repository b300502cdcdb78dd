/*
 * Describes a lobby header: a title, an active-user count kept as text, and two MoreInfo panels.
 * equals and hashCode delegate to MoreInfo for each side, so two panels match only if their title,
 * current and total strings all match.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

class LobbyDetails {
    @SerializedName("title")
    lateinit var title: String

    /**
     * activeUsers is a String, so it is compared as text, and "10" and "010" are not equal.
     */
    @SerializedName("activeUsers")
    lateinit var activeUsers: String

    @SerializedName("leftSideInfo")
    lateinit var leftSideInfo: MoreInfo

    @SerializedName("rightSideInfo")
    lateinit var rightSideInfo: MoreInfo

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LobbyDetails) return false

        if (title != other.title) return false
        if (activeUsers != other.activeUsers) return false
        if (leftSideInfo != other.leftSideInfo) return false
        if (rightSideInfo != other.rightSideInfo) return false

        return true
    }

    /**
     * Follows the usual 31-multiplier chain. The side hashes come from MoreInfo.hashCode, so they
     * stay consistent with the equality used in equals.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + activeUsers.hashCode()
        result = 31 * result + leftSideInfo.hashCode()
        result = 31 * result + rightSideInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "LobbyDetails(title=$title, activeUsers=$activeUsers, leftSideInfo=$leftSideInfo, rightSideInfo=$rightSideInfo)"
    }
}
