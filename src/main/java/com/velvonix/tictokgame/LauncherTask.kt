/*
 * Base for named startup work run as a suspend call and tagged with a priority and a blocking
 * flag.
 */
package com.velvonix.tictokgame

abstract class LauncherTask<T>(
    val priority: Int,
    val blocking: Boolean
) {
    abstract val taskName: String
    abstract suspend fun execute(): TaskResult<T>
}
