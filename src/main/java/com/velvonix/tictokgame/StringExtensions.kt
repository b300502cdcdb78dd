/*
 * Takes a substring with both bounds clamped to 0..length, e.g. "abc".substringClamped(-1, 9)
 * gives "abc".
 */
package com.velvonix.tictokgame

fun String.substringClamped(start: Int, end: Int) = substring(
    start.coerceAtLeast(0).coerceAtMost(length),
    end.coerceAtLeast(0).coerceAtMost(length)
)
