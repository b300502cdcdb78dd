package com.velvonix.tictokgame.wof.views

import com.velvonix.tictokgame.compoundViews.wheelView.WheelWidget

/** Lets the wheel take taps again ([interactive]) or stops it taking them. */
fun WheelWidget.setInteractive(interactive: Boolean) {
    isEnabled = interactive
    isClickable = interactive
}
