/*
 * Holds the curvature constant passed to TopTrapeziumView's notch drawable.
 */
package com.cydeno.fantasyleague.compoundViews

const val CENTER_CURVATURE = 65F
