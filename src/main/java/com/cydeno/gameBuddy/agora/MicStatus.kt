/*
 * Two microphone states for the call, unmuted and muted.
 */
package com.cydeno.gameBuddy.agora

enum class MicStatus {
    UNMUTE, MUTE
}
