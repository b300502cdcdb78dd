package com.velvonix.tictokgame.data.model

/**
 * Callbacks of StandardDialog. The dialog calls onButtonClick, onDialogDismiss and onTimerFinish;
 * each passes on to the "-ed" form (onButtonClicked, onDialogDismissed, onTimerFinished) that many
 * screens override instead, so a screen overrides whichever name it uses.
 */
interface StandardDialogListener {
    fun onButtonClick(which: Int, button: ButtonData) = onButtonClicked(which, button)
    fun onButtonClicked(which: Int, button: ButtonData) = handleButtonClick(which, button)

    /** A button of the dialog of this type (its request code) was clicked; the home screen's form. */
    fun handleButtonClick(dialogType: Int, btn: ButtonData) = onDialogButtonClick(dialogType, btn)
    fun onDialogButtonClick(requestCode: Int, btn: ButtonData) {}
    fun onItemSelected(whichItem: Int) {}
    fun onDismiss() {}

    /** The dialog with this request code was dismissed without a button. */
    fun onDialogDismiss(requestCode: Int) = onDialogDismissed(requestCode)

    /** Passes on to onDismissed(requestCode) and to the form without a request code. */
    fun onDialogDismissed(requestCode: Int) {
        onDismissed(requestCode)
        onDialogDismissed()
    }
    fun onDialogDismissed() {}
    fun onDismissed(index: Int) {}

    /** The dialog was shown. */
    fun onShown() {}

    /** The dialog's countdown ran out. */
    fun onTimerFinish() = onTimerFinished()
    fun onTimerFinished() {}

    /** The dialog was cancelled (back or outside touch). */
    fun onDialogCancel() {}

    /** The dialog at this index was cancelled. */
    fun onDialogCancelled(index: Int) {}

    fun onDialogAction(index: Int) {}

    fun onDialogEvent(type: Int) {}
}
