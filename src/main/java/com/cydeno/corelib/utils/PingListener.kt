/*
 * Suspending callback that receives the timestamp a ping was sent.
 */
package com.cydeno.corelib.utils

interface PingListener {
    suspend fun onPing(sentTimeStamp: Long)
}
