/*
 * Builds a log line reporting the object ID being set.
 */
package com.velvonix.tictokgame.analytics.Analytics

internal class AnalyticsLogUserDetails121ObjectId(
    private val objectId: String
) : () -> String {

    override fun invoke() = "setting object id to firebase : $objectId"
}
