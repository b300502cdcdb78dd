package com.cydeno.gameBloc.freeplay.model

/**
 * Free play flavours: practice pays nothing, bonus play pays its reward.
 */
enum class FreePlayMode(val mode: Int, val slug: String) {
    PracticeMode(1, "practice"),
    BonusPlayMode(2, "bonus");

    /** The free play controller's call form for mode. */
    @JvmName("modeOf")
    fun getMode(): Int = mode

    companion object {
        fun fromMode(mode: Int): FreePlayMode? = entries.firstOrNull { it.mode == mode }

        fun fromValue(value: Int): FreePlayMode? = fromMode(value)

        fun fromSlug(slug: String): FreePlayMode = if (slug == PracticeMode.slug) PracticeMode else BonusPlayMode
    }
}
