package com.cydeno.gameBuddy.data.model

/**
 * The buddy home widget as shown now: the widget for the current state and the header title
 * above it.
 */
data class BuddyHomeData(
    val widget: BuddyWidgetState,
    val title: String
)
