package com.velvonix.tictokgame.animation

interface BackgroundItemInterface {
    fun getGhostViewInfos(): List<GhostViewInfo>
    /**
     * key is optional; callers may omit it and pass null.
     */
    fun getViews(rewardType: Int, key: String? = null): GhostAnimationData
}
