/*
 * Styling for an info bubble: an optional glow, a text background and a step badge background.
 */
package com.velvonix.tictokgame.userEducation

import android.graphics.drawable.Drawable

data class UserEducationConfig (
    val glowConfig: GlowConfig? ,
    val infoDrawable:Drawable?,
   val stepDrawable:Drawable?

)
