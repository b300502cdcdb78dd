/*
 * Suspend callable that passes a URL to the view model's audio lookup and returns its nullable
 * result.
 */
package com.cydeno.priviZa

import com.cydeno.priviZa.chat.AudioMessageResponse
import com.cydeno.priviZa.socket.PriviZaViewModel

private class AudioFileFetcherA(private val viewModel: PriviZaViewModel) {
    suspend operator fun invoke(url: String): AudioMessageResponse? {
        return viewModel.getAudioFileForUrl(url)
    }
}
