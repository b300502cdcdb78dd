/*
 * Internal namespace holding an empty nested Params object for sound analytics.
 */
package com.velvonix.tictokgame.analytics

internal object SoundManagerAnalytics {
    object Params
}
