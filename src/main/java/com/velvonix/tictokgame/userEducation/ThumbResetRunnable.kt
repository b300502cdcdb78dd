/*
 * Sets the given thumb image's alpha to 0 when run, as the end action of a fade.
 */
package com.velvonix.tictokgame.userEducation

import androidx.appcompat.widget.AppCompatImageView

internal class ThumbResetRunnable(
    private val view: AppCompatImageView
) : Runnable {

    override fun run() {
        view.alpha = 0f
    }
}
