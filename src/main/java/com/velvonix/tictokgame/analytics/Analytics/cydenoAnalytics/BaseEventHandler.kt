package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

/**
 * Declares no members, so implementers have nothing to override.
 */
interface BaseEventHandler
