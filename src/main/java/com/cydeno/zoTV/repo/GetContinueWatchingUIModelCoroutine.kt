/*
 * Same fetch with the result discarded; only stored data and analytics remain.
 */
package com.cydeno.zoTV.repo

internal suspend fun ContinueWatchingRepository.getContinueWatchingUIModelCoroutine() {

    callContinueWatchingApi()
}
