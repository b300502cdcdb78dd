/*
 * The shared entry point through which voice-note panels receive VoiceState updates.
 */
package com.cydeno.priviZa.widgets

import com.cydeno.priviZa.chat.VoiceState

interface RecordPlayable {
    fun setState(value: VoiceState)
}
