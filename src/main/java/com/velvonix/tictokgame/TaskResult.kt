/*
 * Holds one task's outcome: a success flag, plus optional data or error.
 */
package com.velvonix.tictokgame

data class TaskResult<EmptyResultE>(
    val isSuccess: Boolean,
    val data: EmptyResultE? = null,
    val error: Throwable? = null
)
