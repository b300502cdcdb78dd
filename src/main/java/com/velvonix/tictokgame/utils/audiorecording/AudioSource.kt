/*
 * Identifies audio either by a URL string or by a File.
 */
package com.velvonix.tictokgame.utils.audiorecording

import java.io.File

sealed class AudioSource {
    class AudioUrl(val url: String) : AudioSource()
    class AudioFile(val file: File) : AudioSource()
}
