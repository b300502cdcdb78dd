/*
 * Calls releaseEngine(false) on the chat helper; no call is made when there is no helper.
 */
package com.cydeno.baazi.useCases

internal suspend fun AgoraUseCase.releaseChatEngine() {
    chatHelper?.releaseEngine(false)
}
