package com.velvonix.tictokgame

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LauncherTasksExecutor(val tasks: List<LauncherTask<*>>) {

    // Mutable shared flow to emit tasks execution status
    private val _status = MutableSharedFlow<TasksStatus>()
    /**
     * Default MutableSharedFlow has no replay and no buffer, so statuses emitted with no active
     * collector are dropped; collect before calling execute().
     */
    val status: SharedFlow<TasksStatus> = _status.asSharedFlow()

    // Main function to execute tasks
    suspend fun execute() {
        // Sort tasks by priority
        val sortedTasks = tasks.sortedBy { it.priority }

        // Get blocking and non-blocking tasks
        val blockingTasks = sortedTasks.filter { it.blocking }
        // sortedBy is stable, so tasks with equal priority keep their list order; lower values run
        // first.
        val nonBlockingTasks = sortedTasks.filter { !it.blocking }

        // Emit a status indicating all tasks are being triggered
        _status.emit(TasksStatus.TriggeringAllTasks)

        // Execute non-blocking tasks
        executeNonBlockingTasks(nonBlockingTasks)

        // Execute blocking tasks sequentially
        executeBlockingTasks(blockingTasks)
    }

    // Function to execute blocking tasks sequentially
    private suspend fun executeBlockingTasks(tasks: List<LauncherTask<*>>) {
        // Stays true for an empty list, so BlockingFlowCompleted(true) is still emitted.
        var success = true
        for (task in tasks) {
            // Emit a status indicating the task has started
            _status.emit(TasksStatus.TaskStarted(task.taskName))
            // Execute the task and handle success or failure
            val taskResult = task.execute()
            _status.emit(TasksStatus.TaskCompleted(task.taskName, taskResult))
            if (!taskResult.isSuccess) {
                success = false
                // Remaining blocking tasks are skipped; non-blocking tasks already launched keep
                // running.
                break
            }
        }
        // Emit a status indicating the completion of the blocking tasks flow
        _status.emit(TasksStatus.BlockingFlowCompleted(success))
    }

    // Function to execute non-blocking tasks, each in its own coroutine
    private fun executeNonBlockingTasks(tasks: List<LauncherTask<*>>) {
        for (task in tasks) {
            // Launched in BaseUI.scope and not awaited, so their TaskCompleted may arrive after
            // BlockingFlowCompleted.
            BaseUI.scope.launch {
                // Emit a status indicating the task has started
                _status.emit(TasksStatus.TaskStarted(task.taskName ))
                // Execute the task and report its result
                val taskResult = task.execute()
                _status.emit(TasksStatus.TaskCompleted(task.taskName , taskResult))
            }
        }
    }
}
