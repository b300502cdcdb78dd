/*
 * Cycles a TextView through short loading strings with an endlessly repeating ValueAnimator. The
 * animator is stored in the view's tag, so a start call can detect a running loop and
 * stopLoadingDots can find and cancel it.
 */
package com.velvonix.tictokgame.animation

import android.animation.ValueAnimator
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.cancelOnDestroy

private val ANIMATOR_TAG_KEY = R.id.Q3

fun TextView.startLoadingDots(
    duration: Long = 4000L,
    texts: Array<String>? = null
) {
    // If an animator is already running, the call returns early and any new duration or texts are
    // ignored.
    val existingAnimator = getTag(ANIMATOR_TAG_KEY) as? ValueAnimator
    if (existingAnimator?.isRunning == true) return

    stopLoadingDots()
    setVisible()

    val loadingTexts = texts ?: arrayOf(".", "..", "...")
    // With the default three texts over 4000 ms, each text shows for about 1333 ms.
    val animator = ValueAnimator.ofFloat(0f, loadingTexts.size.toFloat()).apply {
        setDuration(duration)
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        // When the view has no lifecycle owner yet, only stopLoadingDots ends the loop.
        this@startLoadingDots.findViewTreeLifecycleOwner()?.let { cancelOnDestroy(it) }
        addUpdateListener {
            updateLoadingText(loadingTexts.size, this@startLoadingDots, loadingTexts, it)
        }
        setTag(ANIMATOR_TAG_KEY, this)
        start()
    }
}

private fun updateLoadingText(
    size: Int,
    view: TextView,
    texts: Array<String>,
    animation: ValueAnimator
) {
    // A value of 2.7 gives index 2, which is "..."; the end value 3.0 wraps to 3 % 3 = 0.
    val newText = texts[(animation.animatedValue as Float).toInt() % size].toString()
    view.setText(newText)
}

/**
 * This clears the tag and replaces the text with finalText, which is empty by default.
 */
fun TextView.stopLoadingDots(finalText: String = "") {
    (getTag(ANIMATOR_TAG_KEY) as? ValueAnimator)?.cancel(); setTag(
    ANIMATOR_TAG_KEY,
    null
); setText(finalText)
}
