/*
 * Single callback; the match card adapter implements it to restart its shared one-second countdown
 * timer.
 */
package com.cydeno.rankKings.common

interface RankKingsMatchCardInterface {
    fun onCardsChanged()
}
