/*
 * Top-level null constant used as the default click action type in onCardClicked.
 */
package com.velvonix.tictokgame.zoPlay

val none = null
