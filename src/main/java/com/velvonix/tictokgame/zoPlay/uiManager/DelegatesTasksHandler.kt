package com.velvonix.tictokgame.zoPlay.uiManager

/**
 * Base interface for handling [ZOPlayBaseDelegateTaskType] taskCodes.
 * Implement this in your Activity, Fragment, or Dialogs.
 */
interface DelegatesTasksHandler : GameDelegateTasks {
    // This interface aggregates the task-specific interfaces (currently GameDelegateTasks).
    // Components that only need to handle a subset of tasks can implement the individual
    // task interfaces directly.
}
