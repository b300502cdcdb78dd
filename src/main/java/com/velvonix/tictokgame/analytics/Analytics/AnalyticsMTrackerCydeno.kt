package com.velvonix.tictokgame.analytics.Analytics

import com.velvonix.tictokgame.Network

/**
 * Uses Network.application rather than a caller-supplied context to obtain the tracker.
 */
internal fun Analytics.createCydenoAnalytics() = CydenoAnalytics.getOrCreate(Network.application)
