/*
 * Sealed payload type whose only case, ProgressUpdatePayload, is a singleton carrying no data.
 */
package com.velvonix.tictokgame.data.model

sealed class SoundManagerAdapterPayload {
    object ProgressUpdatePayload: SoundManagerAdapterPayload()
}
