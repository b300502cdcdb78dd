package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.Serializable

/** Whether a host is taking calls. */
@Serializable
enum class BuddyStatus {
    ONLINE,
    OFFLINE
}
