package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.Serializable

/**
 * What the buddy home widget shows: start a call, connecting, in a call, locked or coming soon.
 * WidgetState names the kind a payload carries.
 */
@Serializable
sealed class BuddyWidgetState
