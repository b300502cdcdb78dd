/*
 * Fetches the audio at a response URL through the view model's apiService.
 */
package com.cydeno.priviZa.socket

internal suspend fun PriviZaViewModel.getAudioFileForUrl(aiResponseUrl: String) =
    this.apiService.getAudio(aiResponseUrl)
