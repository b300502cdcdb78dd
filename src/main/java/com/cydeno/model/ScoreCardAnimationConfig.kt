package com.cydeno.model

/**
 * Configuration for ScoreCard animation
 * Durations are in milliseconds
 */
data class ScoreCardAnimationConfig(
    /**
     * Duration for initial card scaling animation
     */
    val scaleMs: Long = 333L,

    /**
     * Duration for scaled card to stay static
     */
    val stayMs: Long = 500L,

    /**
     * Duration for card slide/move animation
     */
    val moveMs: Long = 500L,

    val scoreMs: Long = 500L,

    /**
     * Scale multiplier for the card (1.0 = no scaling)
     */
    val scaleFactor: Float = 1.05f,
) {
    /**
     * Total animation duration
     */
    val totalAnimationMs: Long
        get() = scaleMs + stayMs + moveMs + scoreMs

    /**
     * Duration of scale and stay phases (scale + stay)
     */
    val scaleAndStayMs: Long
        get() = scaleMs + stayMs

    /**
     * Duration until card finishes moving (scale + stay + move)
     */
    val scaleMoveStayMs: Long
        get() = scaleMs + moveMs + stayMs
}
