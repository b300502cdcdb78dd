package com.cydeno.user.common

/**
 * Declares no members; analytics events in this package go through EventX.
 */
object UserAnalytics {
}
