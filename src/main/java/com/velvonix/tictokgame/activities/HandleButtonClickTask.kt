/*
 * Sets the game metadata helper's sync state to false when run.
 */
package com.velvonix.tictokgame.activities

import com.cydeno.autoRefund.GameMetaDataUtilityHelper

internal class HandleButtonClickTask {

    suspend fun run() {
        GameMetaDataUtilityHelper.updateSyncState(false)
    }

}
