/*
 * Supplies a fixed log message reporting a game logs error.
 */
package com.cydeno.gameBloc.baazi

private class PlayerViewModelSendSaveGameLogsWithRetry21 : Function0<String> {
    override fun invoke(): String {
        return "Game logs error"
    }
}
