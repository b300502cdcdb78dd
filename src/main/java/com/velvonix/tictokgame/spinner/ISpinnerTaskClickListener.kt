/*
 * Callback through which spinner task views report the task a user tapped.
 */
package com.velvonix.tictokgame.spinner

interface ISpinnerTaskClickListener {
    fun onTaskClicked(task: SpinnerTask)
}
