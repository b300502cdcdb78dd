package com.velvonix.tictokgame.animation

interface BackgroundItemInterface {
    /** The ghost views to draw; hosts override this or getGhostViewsList (each defaults to the other). */
    fun getGhostViews(): List<GhostViewInfo> = getGhostViewsList()

    /** Same list as getGhostViews. */
    fun getGhostViewsList(): List<GhostViewInfo> = getGhostViews()

    /** Same list as getGhostViews. */
    fun getGhostViewInfoList(): List<GhostViewInfo> = getGhostViews()
    /**
     * key is optional; callers may omit it and pass null.
     */
    fun getGhostAnimationData(rewardType: Int, key: String? = null): GhostAnimationData
}
