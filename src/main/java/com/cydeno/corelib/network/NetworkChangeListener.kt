/*
 * Callback contract for being told when network connectivity becomes available or is lost.
 */
package com.cydeno.corelib.network

interface NetworkChangeListener {
    fun onNetworkAvailable()
    fun onNetworkLost()
}
