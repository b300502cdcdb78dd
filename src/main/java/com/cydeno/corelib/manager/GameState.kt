/*
 * Lifecycle stages of a game table, each given an integer.
 */
package com.cydeno.corelib.manager

enum class GameState(value: Int) {
    Connecting(0), Waiting(1) , BootDeducted(2), Playing(3), FinalScoreSubmitted(4), ResultDeclared(5), Restart(6), GameFailed(7), Close(10), Connected(11)
}
