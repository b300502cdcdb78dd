package com.cydeno.authentication.auth.helpers

import android.animation.ObjectAnimator
import android.widget.TextView

/**
 * Shakes the text sideways to draw the eye to a consent line that still needs to be accepted.
 */
fun TextView.animateTextView() {
    ObjectAnimator.ofFloat(this, "translationX", 0f, 12f, -12f, 8f, -8f, 4f, -4f, 0f)
        .setDuration(500L)
        .start()
}
