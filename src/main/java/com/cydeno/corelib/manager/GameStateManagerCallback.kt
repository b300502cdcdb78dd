/*
 * Gets every state that GameStateManager assigns after construction.
 */
package com.cydeno.corelib.manager

interface GameStateManagerCallback {
    fun onStateChanged(state: GameState)
}
