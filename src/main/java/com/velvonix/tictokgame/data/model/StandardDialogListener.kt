package com.velvonix.tictokgame.data.model

/**
 * Implementers must handle all three callbacks. onButtonClick gets both the Int index and its
 * ButtonData.
 */
interface StandardDialogListener {
    fun onButtonClick(which: Int, button: ButtonData)
    fun onItemSelected(whichItem: Int) {}
    fun onDismiss() {}

    /** The dialog with this request code was dismissed without a button. */
    fun onDialogDismiss(requestCode: Int) {}

    /** The dialog's countdown ran out. */
    fun onTimerFinish() {}
}
