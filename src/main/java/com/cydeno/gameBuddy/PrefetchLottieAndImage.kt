/*
 * Fetches Lottie files and images at the same time in the caller's coroutine scope and waits for
 * both to finish. Only a list that has entries gets its own async job.
 */
package com.cydeno.gameBuddy

import com.velvonix.tictokgame.utils.ImageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.prefetchLottieAndImage(
    lottieUrls: ArrayList<String>,
    imageData: ArrayList<ImageData>,
): List<Any> {
    // Only start a download for the lists that have something to fetch
    val jobs = ArrayList<Deferred<Any>>()
    if (lottieUrls.isNotEmpty()) {
        jobs.add(async { prefetchLottieFiles(lottieUrls) })
    }
    if (imageData.isNotEmpty()) {
        jobs.add(async { prefetchImages(imageData) })
    }
    // If both lists are empty, an empty list comes back at once; if one job fails, the whole await
    // fails.
    return jobs.awaitAll()
}
