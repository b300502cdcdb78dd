/*
 * Forwards a throwable to the helper's crash handling, which records it as an AppCrashed trigger
 * point.
 */
package com.cydeno.autoRefund

internal suspend fun reportAppCrash(e: Throwable) {
    GameMetaDataUtilityHelper.onAppCrashed(e)
}
