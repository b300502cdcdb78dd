/*
 * Marks the WAIT_FOR_APPLICATION_PROCESS task as completed through taskCompleted.
 */
package com.cydeno.authentication.ui.viewModel

import com.cydeno.authentication.auth.callbacks.TaskProgress

private fun SplashScreenViewModel.waitForApplicationProcess() =
    taskCompleted(TaskProgress.WAIT_FOR_APPLICATION_PROCESS)
