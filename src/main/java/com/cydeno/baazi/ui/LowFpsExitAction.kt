/*
 * A suspend action that, when invoked, reports an app exit caused by low FPS to
 * GameMetaDataUtilityHelper.
 */
package com.cydeno.baazi.ui

import com.cydeno.autoRefund.GameMetaDataUtilityHelper

import kotlinx.coroutines.CoroutineScope

class LowFpsExitAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GameMetaDataUtilityHelper.onAppExitLowFps()
    }
}
