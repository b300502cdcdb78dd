/*
 * Runs the continue-watching fetch only for its side effects, discarding the result.
 */
package com.cydeno.zoTV.repo

internal suspend fun ContinueWatchingRepository.fetchContinueWatchingDataOnlyCoroutine() {
    callContinueWatchingApi()
}
