/*
 * Downloads one spinner image. Each success bumps the companion's shared prefetch counter, and
 * when isPrefetchComplete holds, a completion Event is posted to imagePrefetchState.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.downloadImageFromURLWithDefaults

private suspend fun SpinnerFragmentNew.Companion.prefetchSpinnerImageData(imageData: ImageData) {
    if (downloadImageFromURLWithDefaults(imageData)) {
        prefetchedCount++
        if (isPrefetchComplete()) {
            imagePrefetchState.value = Event(isPrefetchComplete()) // Notify prefetch complete
        }
    }
}
