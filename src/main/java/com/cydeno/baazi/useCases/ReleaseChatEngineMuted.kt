/*
 * Same as releaseChatEngine, but passes true to releaseEngine; skipped when there is no helper.
 */
package com.cydeno.baazi.useCases

internal suspend fun AgoraUseCase.releaseChatEngineMuted() {
    chatHelper?.run {
        releaseEngine(true)
    }
}
