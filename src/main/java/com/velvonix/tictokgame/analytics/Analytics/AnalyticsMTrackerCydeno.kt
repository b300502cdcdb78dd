package com.velvonix.tictokgame.analytics.Analytics

import com.velvonix.tictokgame.Network

/**
 * Uses Network.context rather than a caller-supplied context to obtain the tracker.
 */
private fun Analytics.createCydenoAnalytics() = CydenoAnalytics.getInstance(Network.context)
