/*
 * Sealed progress events: all tasks triggered, one task started or completed with its result, and
 * the blocking flow finished.
 */
package com.velvonix.tictokgame

sealed class TasksStatus()
{
    data object TriggeringAllTasks: TasksStatus()
    data class TaskStarted(val taskName: String): TasksStatus()
    data class TaskCompleted<EmptyResultE>(val taskName: String, val result: TaskResult<EmptyResultE>) :
        TasksStatus()
    data class BlockingFlowCompleted(val success: Boolean): TasksStatus()
}
