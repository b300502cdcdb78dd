/*
 * A suspend action that, when invoked, reports detected low memory to GameMetaDataUtilityHelper.
 */
package com.cydeno.baazi.ui

import com.cydeno.autoRefund.GameMetaDataUtilityHelper

import kotlinx.coroutines.CoroutineScope

class LowMemoryTrimAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GameMetaDataUtilityHelper.onLowMemoryDetected()
    }
}
