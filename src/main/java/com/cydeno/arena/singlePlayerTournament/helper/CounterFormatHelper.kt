/*
 * Extension helpers that size a CydenoTextView and fill it with a countdown: setCountdownText
 * splits milliseconds into hours, minutes and seconds and uses a fixed width for mm:ss or hh:mm:ss
 * text, while wrapContentWidth resets both dimensions to wrap content.
 */
package com.cydeno.arena.singlePlayerTournament.helper

import android.view.ViewGroup
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.baazi.R
import com.cydeno.uitoolkit.ui.CydenoTextView
import java.util.Locale

internal fun CydenoTextView.wrapContentWidth() {
    layoutParams.apply {
        // Params are set again only when the width differs, so repeated calls skip a layout
        // update.
        if (width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayoutParams(this)
        }
    }
}

fun CydenoTextView.setCountdownText(timeMillis: Long) {
    // For example, 3,725,999 ms gives 3725 s, which splits into 1 h, 2 min and 5 s; leftover
    // milliseconds are dropped.
    var revisedLayout = timeMillis / 1000

    val hours = revisedLayout / 3600
    revisedLayout %= 3600
    val minutes = revisedLayout / 60
    val seconds = revisedLayout % 60

    if (hours <= 0) {
        layoutParams.apply {
            if (width != getDimensionPx(R.dimen.g).toInt()) {
                width = getDimensionPx(R.dimen.g).toInt()
                setLayoutParams(this)
            }
        }
        text = String.format(
            Locale.getDefault(), "%02d:%02d", minutes, seconds
            )
    } else {
        layoutParams.apply {
            if (width != getDimensionPx(com.velvonix.tictokgame.core.R.dimen.K0).toInt()) {
                width = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.K0).toInt()
                setLayoutParams(this)
            }
        }
        this.text = String.format(
            Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds
            )
    }
}
