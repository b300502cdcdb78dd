/*
 * Suspend callable forwarding a URL to the view model's audio lookup; a null result passes
 * straight through.
 */
package com.cydeno.priviZa

import com.cydeno.priviZa.chat.AudioMessageResponse
import com.cydeno.priviZa.socket.PriviZaViewModel

private class AudioFileFetcherB(private val viewModel: PriviZaViewModel) {
    suspend operator fun invoke(url: String): AudioMessageResponse? {
        return viewModel.getAudioFileForUrl(url)
    }
}
