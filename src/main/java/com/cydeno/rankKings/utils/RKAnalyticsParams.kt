/*
 * An empty singleton object with no state or functions.
 */
package com.cydeno.rankKings.utils

object RKAnalyticsParams
