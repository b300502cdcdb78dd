/*
 * Contract for an item to report whether it takes the full span.
 */
package com.velvonix.tictokgame.zoPlay

interface SpanSizeProvider {
fun isFullSpan(): Boolean
}
