/*
 * Callbacks for a bottom view: text taps, typed actions and close.
 */
package com.velvonix.tictokgame.checkinFeature.views

interface BottomViewClickListener {
    fun onTextClicked(buttonText: String?)
    fun onActionClicked(action: String?, type: Int)
    fun onClose()
}
