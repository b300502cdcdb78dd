/*
 * Converts degrees to radians; 10 degrees gives about 0.1745.
 */
package com.cydeno.user.userProfile

import kotlin.math.PI

internal fun angleRadians(degrees: Float): Double = degrees * PI / 180F
