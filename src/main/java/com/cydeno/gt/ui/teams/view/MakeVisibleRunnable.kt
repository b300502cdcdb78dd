/*
 * A Runnable that makes its view visible each time it runs.
 */
package com.cydeno.gt.ui.teams.view

import android.view.View
import androidx.core.view.isVisible

class MakeVisibleRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isVisible = true
    }
}
