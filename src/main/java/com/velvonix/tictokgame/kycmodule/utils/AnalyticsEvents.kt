/*
 * Declares the AnalyticsEvents object with a nested Params object; neither has members.
 */
package com.velvonix.tictokgame.kycmodule.utils

object AnalyticsEvents {
    object Params
}
