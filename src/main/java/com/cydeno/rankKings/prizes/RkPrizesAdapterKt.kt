/*
 * Constants for the prizes adapter's winner-row index and 1dp strokes.
 */
package com.cydeno.rankKings.prizes

internal const val ZERO_INT = 0

internal const val ONE_F = 1f
