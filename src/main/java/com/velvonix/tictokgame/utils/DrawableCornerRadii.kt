package com.velvonix.tictokgame.utils

/**
 * @constructor
 * @param [topLeftRadii] For top-left corner
 * @param [topRightRadii] For top-right corner
 * @param [bottomLeftRadii] For bottom-left corner
 * @param [bottomRightRadii] For bottom-right corner
 */
data class DrawableCornerRadii(
    val topLeftRadii: Float = 0f,
    val topRightRadii: Float = 0f,
    val bottomLeftRadii: Float = 0f,
    val bottomRightRadii: Float = 0f,
) {
    /**
     * Per-corner radii given by start/end (left/right in a left-to-right layout) along each axis;
     * a corner takes its x radius, or its y radius when no x radius is given.
     */
    constructor(
        topStartX: Float = 0f,
        topStartY: Float = 0f,
        topEndX: Float = 0f,
        topEndY: Float = 0f,
        bottomStartX: Float = 0f,
        bottomStartY: Float = 0f,
        bottomEndX: Float = 0f,
        bottomEndY: Float = 0f,
    ) : this(
        if (topStartX > 0f) topStartX else topStartY,
        if (topEndX > 0f) topEndX else topEndY,
        if (bottomStartX > 0f) bottomStartX else bottomStartY,
        if (bottomEndX > 0f) bottomEndX else bottomEndY,
    )

    /** Per-corner radii for callers that name them topLeftRadius... (only by name: the vararg takes nothing). */
    constructor(
        vararg byName: Unit,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
    ) : this(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius)
}
