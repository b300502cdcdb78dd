package com.velvonix.tictokgame.dialog

/**
 * Implemented by dialogs that can be dismissed while their host's state may already be saved.
 */
interface EngagementDialog {
    /**
     * Dismisses the dialog, allowing state loss.
     */
    fun dismissAllowingStateLoss()
}
