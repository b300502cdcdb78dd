/*
 * Parameter keys and an event name passed to BuddyManager.trackEvent when a nudge becomes
 * available.
 */
package com.cydeno.gameBuddy

const val NUDGE_TYPE = "nudgeType"

const val GAME_BUDDY_STATE = "gameBuddyState"

/**
 * Analytics event names
 */
const val NUDGE_AVAILABLE = "cydeno_nudge_available"
