/*
 * An Event carrying one immutable Boolean, enabled, for its handlers.
 */
package com.velvonix.tictokgame.utils

class AnimationSoundFlow(val enabled: Boolean) : Event()
