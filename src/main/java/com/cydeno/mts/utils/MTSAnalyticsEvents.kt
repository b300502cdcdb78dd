/*
 * An empty singleton object that declares no members or event names.
 */
package com.cydeno.mts.utils

object MTSAnalyticsEvents
