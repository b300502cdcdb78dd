/*
 * Replaces the alpha byte of an ARGB colour with `alpha` clamped to 0..255 and keeps the RGB; for
 * example, `Color.WHITE withAlpha 76` gives 0x4CFFFFFF.
 */
@file:JvmName("BottomPillBackgroundDrawableKt")

package com.velvonix.tictokgame.gamifiedChallenge.views.customs

internal infix fun Int.withAlpha(alpha: Int) = (this and 0x00FFFFFF) or (alpha.coerceIn(0, 255) shl 24)
