/*
 * Holds the ghost view pair used for one reward animation: the current and default GhostViewInfo
 * (each may be null), the reward type and an isDefaultView flag. Equality and hashing cover all
 * four fields.
 */
package com.velvonix.tictokgame.animation

class GhostAnimationData(
    val currentGhostViewInfo: GhostViewInfo?,
    val defaultGhostViewInfo: GhostViewInfo?,
    val rewardType: Int,
    val isDefaultView: Boolean
) {
    override fun toString(): String {
        return "GhostAnimationData(currentGhostViewInfo=$currentGhostViewInfo, defaultGhostViewInfo=$defaultGhostViewInfo, rewardType=$rewardType, isDefaultView=$isDefaultView)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GhostAnimationData) return false
        // This check relies on GhostViewInfo.equals, which compares its function fields by their
        // own equals.
        if (currentGhostViewInfo != other.currentGhostViewInfo) return false
        if (defaultGhostViewInfo != other.defaultGhostViewInfo) return false
        if (rewardType != other.rewardType) return false
        return isDefaultView == other.isDefaultView
    }

    override fun hashCode(): Int {
        // A null view hashes as 0, and each later field is folded in as 31 * result + field hash,
        // matching the fields that equals compares.
        var result = currentGhostViewInfo?.hashCode() ?: 0
        result = 31 * result + (defaultGhostViewInfo?.hashCode() ?: 0)
        result = 31 * result + rewardType
        result = 31 * result + isDefaultView.hashCode()
        return result
    }


}
