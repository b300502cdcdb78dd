/*
 * Appends the circular arc of a given radius between two points to a Path, locating the circle's
 * centre from their chord.
 */
package com.cydeno.uitoolkit.utils

import android.graphics.Path
import android.graphics.PointF
import com.cydeno.logger.WLogger
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.sqrt

object PathUtils {
    //Adds a smooth curve from arc of a circle on the supplied path
    fun drawCorner(path: Path, x1: Float, y1: Float, x2: Float, y2: Float, radius: Float, clockwise: Boolean = true) {
        val tt = PointF((x2-x1)*0.5f, (y2-y1)*0.5f)
        val u = tt.length()
        // No circle fits if half the chord exceeds the radius, so nothing is drawn.
        if(u > radius) {
            WLogger.tag("PathUtils").logDebug { "drawCorner: radius : $radius is too small" }
            return
        }

        val sign = if (clockwise) 1 else -1

        val uu = sqrt((radius*radius - u*u).toDouble()).toFloat()*sign
        val x = (x1 + x2) * 0.5f - tt.y * uu/u
        val y = (y1 + y2) * 0.5f + tt.x * uu/u
        // E.g. (0,0) to (2,0), radius 1: centre (1,0), start 180°, sweep 2·asin(1)=180°.
        path.arcTo(x - radius, y - radius, x + radius, y + radius, atan2((y1 - y).toDouble(), (x1 - x).toDouble()).toFloat() * 180f/Math.PI.toFloat(), sign * 2f * asin((u / radius).toDouble()).toFloat() * 180f/Math.PI.toFloat(), false)
    }
}
