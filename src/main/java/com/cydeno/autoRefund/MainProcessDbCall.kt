/*
 * A suspend, module-internal wrapper around the helper's non-suspending dispatch of a DB call.
 */
package com.cydeno.autoRefund

internal suspend fun handleDBCallOnMainProcess(dbCall: DBCallFunction) {
    GameMetaDataUtilityHelper.handleDBCallOnMainProcess(dbCall)
}
