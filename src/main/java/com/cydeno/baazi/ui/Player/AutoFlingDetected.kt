/*
 * Routes a detected auto-fling through the same app-exit handler that auto-clicks use.
 */
package com.cydeno.baazi.ui.Player

import com.cydeno.autoRefund.GameMetaDataUtilityHelper

internal suspend fun autoFlingDetected() {
    GameMetaDataUtilityHelper.onAppExitAutoClick()
}
