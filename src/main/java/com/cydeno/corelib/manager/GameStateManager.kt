/*
 * Tracks a table's lifecycle state and reports each assignment to the callback, even one that
 * repeats the current state; the initial state is stored directly, so it is not reported.
 * handleRtCode maps lifecycle codes to states and ignores the rest, and isActive is false only in
 * Close.
 */
package com.cydeno.corelib.manager

class GameStateManager(initState: GameState, val callback: GameStateManagerCallback) {
    var state: GameState = initState
        set(state) {
            field = state
            callback.onStateChanged(state)
        }

    val isActive : Boolean get() = state != GameState.Close

    // The room manager uses these call forms.
    @JvmName("changeState")
    fun setState(newState: GameState) {
        state = newState
    }

    @JvmName("isActiveNow")
    fun isActive(): Boolean = isActive

    fun handleRtCode(rtCode: RTCode) {
        when(rtCode) {
            RTCode.DeductBoot -> state = GameState.BootDeducted
            RTCode.StartGame -> state = GameState.Playing
            RTCode.FinalScoreSubmit -> state = GameState.FinalScoreSubmitted
            RTCode.DeclaredResult -> state = GameState.ResultDeclared
            RTCode.RestartGame -> state = GameState.Restart
            RTCode.EndGame, RTCode.LeaveTable, RTCode.CloseTable -> state = GameState.Close
            //do nothing for other states
            else -> {}
        }
    }
}
