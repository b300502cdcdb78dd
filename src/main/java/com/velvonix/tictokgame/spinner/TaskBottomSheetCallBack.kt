/*
 * Receives the unlock task that the user picked in the task bottom sheet.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.spinner.model.UnlockTask

interface TaskBottomSheetCallBack {
    fun onTaskSelected(task: UnlockTask)
}
