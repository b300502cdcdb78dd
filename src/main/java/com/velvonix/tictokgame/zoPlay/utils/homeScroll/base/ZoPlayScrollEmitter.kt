/*
 * Marker interface with no members, implemented by emitters of scroll events.
 */
package com.velvonix.tictokgame.zoPlay.utils.homeScroll.base

internal interface ZoPlayScrollEmitter
