/*
 * Declares one object holding three empty nested objects with no members.
 */
package com.cydeno.util

object AnalyticsEvents {
    object WebGameWebUIAnalytics

    object Params

    object ArgumentValues
}
