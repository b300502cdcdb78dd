/*
 * Supplies a fixed error message for when uninstall tracking is skipped.
 */
package com.velvonix.tictokgame.analytics.Analytics

internal object AnalyticsLogUserDetails131Uninstall : () -> String {

    override fun invoke() = "Uninstall tracking not setup cause of non initialised instance"
}
