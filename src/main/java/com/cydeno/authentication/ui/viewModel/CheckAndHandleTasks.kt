/*
 * Lets splash-screen code report task progress under the checkAndHandleTasks2 name by handing the
 * given order and task/number pairs to dispatchTaskProgress.
 */
package com.cydeno.authentication.ui.viewModel

import com.cydeno.authentication.auth.callbacks.TaskProgress
import com.cydeno.authentication.auth.callbacks.TaskProgressOrder

fun SplashScreenViewModel.checkAndHandleTasks2(
    taskProgressOrder: TaskProgressOrder,
    taskPairsList: List<Pair<TaskProgress, Int>>
) {
    // Forwards both arguments unchanged to dispatchTaskProgress.
    dispatchTaskProgress(taskProgressOrder, taskPairsList)
}
