package com.cydeno

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cydeno.corelib.CoreLib
import com.cydeno.logger.WLogger
import kotlinx.coroutines.launch

/**
 * Takes the meta-data messages a web game sends (its game state, for the auto-refund records)
 * and hands each one to the game meta-data listener that CoreLib holds. Messages arrive on the
 * web view's worker thread, so the hand-off runs in the owner's lifecycle scope.
 */
class GameMetaDataHandler(
    private val owner: LifecycleOwner,
    private val tag: String
) {
    fun handleGameMetaDataRequest(message: String?) {
        WLogger.tag(tag).logDebug { "game meta data: $message" }
        owner.lifecycleScope.launch {
            CoreLib.gameMetaDataListener?.onGameMessage(message)
        }
    }
}
