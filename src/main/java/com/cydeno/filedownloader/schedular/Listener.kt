/*
 * Callback given to Task.start so a finished task can release its running slot.
 */
package com.cydeno.filedownloader.schedular

interface Listener {
    fun onTaskFinished(task: PrioritySet.Task)
}
