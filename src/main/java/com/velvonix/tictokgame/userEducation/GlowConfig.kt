/*
 * Glow colour and radius drawn behind an info bubble's text frame.
 */
package com.velvonix.tictokgame.userEducation

  data class GlowConfig(
     val glowColor: Int,
     val glowRadius: Float
)
