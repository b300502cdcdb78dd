/*
 * Suspends for info.showTime, then calls setGone on the view; cancellation during the wait skips
 * it.
 */
package com.cydeno.priviZa

import android.widget.TextView
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.priviZa.api.models.InfoData
import kotlinx.coroutines.delay

private suspend fun hideInfoAfterDelay(info: InfoData, view: TextView) {
    delay(info.showTime)
    view.setGone()
}
