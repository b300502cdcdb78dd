/*
 * Start point (x0, y0) and end point (x1, y1) of a gradient line.
 */
package com.cydeno.uitoolkit.utils

data class GradientDirection(val x0: Float, val y0: Float, val x1: Float, val y1: Float)
