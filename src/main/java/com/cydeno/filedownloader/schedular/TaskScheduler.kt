/*
 * Moves tasks between the idle and running pools: each pass polls the top idle task and starts it
 * if a slot is free, or preempts the running head when the idle task precedes it. Passes repeat
 * until the idle pool is empty or its top task does not precede the running head. Calls arrive on
 * PrioritySet's handler thread.
 */
package com.cydeno.filedownloader.schedular

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.logger.WLogger

class TaskScheduler<T : PrioritySet.Task>(
    val idlePool: IdleTaskPool<T>,
    private val runningPool: RunningTaskPool<T>,
    private val listener: Listener
) {

    /**
     * Counts every enqueue and becomes the new entry's innerPriority, so re-enqueueing an id moves
     * it ahead of older entries of the same level.
     */
    var enqueueCount = 0

    /**
     * Pauses the task after dropping it from the running pool; the caller re-adds it to the idle
     * pool.
     */
    private fun moveToIdlePool(task: PrioritySetPool.PriorityTask<T>) {
        val fileId = task.task.id
        val bundle = bundleOf("File_Id" to fileId)
        EventX.post(
            AnalyticsEvent(
                "File_Removed_To_Running_Pool",
                bundle
            )
        )

        runningPool.removeTask(task)
        task.task.pause()
    }

    /**
     * Adds the task to the running pool before starting it, handing over the listener that later
     * reports its finish.
     */
    private fun moveToRunningPool(task: PrioritySetPool.PriorityTask<T>) {
        val fileId = task.task.id
        val bundle = bundleOf("File_Id" to fileId)
        EventX.post(
            AnalyticsEvent(
                "File_Added_To_Running_Pool",
                bundle
            )
        )
        runningPool.add(task)
        task.task.start(listener)
    }

    fun schedule() {
        idlePool.logPool("Idle Pool")
        runningPool.logPool("Running Pool")
        val topTask = idlePool.poll() ?: return
        WLogger.forest.tag("TaskScheduler").logInfo {
            describeSchedule(topTask)
        }

        // A task whose id is already running is removed and started again, without pause being
        // called.
        if (runningPool.contains(topTask)) {
            runningPool.removeTask(topTask)
            moveToRunningPool(topTask)
        } else if (runningPool.hasCapacity()) {
            moveToRunningPool(topTask)
        } else {
            val peekedRunningTask = runningPool.peek() ?: run {
                moveToRunningPool(topTask)
                schedule()
                return
            }
            // Preempt the running task only if the idle task takes precedence over it
            if (topTask.precedes(peekedRunningTask)) {
                moveToIdlePool(peekedRunningTask)
                idlePool.add(peekedRunningTask)
                moveToRunningPool(topTask)
            } else {
                // The polled task goes back to the idle pool and the pass stops, since no lower
                // running task can be displaced.
                idlePool.add(topTask)
                return
            }
        }

        // Each pass moves one task, so recursion continues until the idle pool is empty or
        // preemption is refused.
        schedule()
    }

    fun enqueue(
        task: T
    ) {
        ++enqueueCount
        WLogger.forest.tag("TaskScheduler").logInfo {
            describeEnqueue(this@TaskScheduler, task)
        }
        val priorityTask = PrioritySetPool.PriorityTask(enqueueCount, task)
        // Drops any earlier idle entry for this id so only the newest one, with its fresh
        // innerPriority, stays queued.
        idlePool.removeById(priorityTask.task.id)
        idlePool.add(priorityTask)

        schedule()
    }

    /**
     * Called on finish; freeing the slot lets the following pass start the next idle task.
     */
    fun remove(taskId: String) {
        runningPool.removeById(taskId)
        schedule()
    }

    companion object {

        fun describeEnqueue(taskScheduler: TaskScheduler<*>, task: PrioritySet.Task): String {
            return "enqueueOrder:${taskScheduler.enqueueCount}, id: ${task.id}"
        }
        fun describeSchedule(task: PrioritySetPool.PriorityTask<*>): String {
           return "schedule, InnerPriority:${task.innerPriority}, id: ${task.task.id}"
        }

    }
}
