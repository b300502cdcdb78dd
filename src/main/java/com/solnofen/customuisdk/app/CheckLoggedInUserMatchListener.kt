/*
 * Callback that delivers a user-match result as an Int code.
 */
package com.solnofen.customuisdk.app

interface CheckLoggedInUserMatchListener {
    fun getIfUserMatched(value: Int)
}
