/*
 * Builds a log message for a game logs retry that embeds the validation config's string form.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.corelib.engine.models.GameScoreValidationConfig

private class PlayerViewModelSendSaveGameLogsWithRetry22(
    private val config: GameScoreValidationConfig
) : Function0<String> {
    override fun invoke(): String {
        return "Game logs error attempting retry $config"
    }
}
