/*
 * Holds attribution fields as nullable strings, each defaulting to null, so callers set only the
 * ones they have.
 */
package com.velvonix.tictokgame.utils

data class AdjustAttributionData(
    val network: String? = null,
    val campaign: String? = null,
    val adgroup: String? = null,
    val creative: String? = null,
    val clickLabel: String? = null,
    val trackerName: String? = null,
    val trackerToken: String? = null,
    val fbInstallReferrer: String? = null,
    val jsonResponse: String? = null
)
