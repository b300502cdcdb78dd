/*
 * Hands a detected auto-click to the helper's app-exit handling and suspends until that handling
 * returns.
 */
package com.cydeno.baazi.ui.Player

import com.cydeno.autoRefund.GameMetaDataUtilityHelper

internal suspend fun autoClickDetected() {
    GameMetaDataUtilityHelper.onAppExitAutoClick()
}
