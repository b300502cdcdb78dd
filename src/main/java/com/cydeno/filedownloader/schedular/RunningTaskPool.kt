/*
 * Tracks the tasks currently running, at most five before the scheduler must preempt. Its
 * ASCENDING order puts the lowest level, and within it the smallest innerPriority, at the head,
 * which peek offers as the entry to preempt.
 */
package com.cydeno.filedownloader.schedular

class RunningTaskPool<T : PrioritySet.Task> {
    val pool = PrioritySetPool<T>(PrioritySetPool.Order.ASCENDING)

    fun add(priorityTask: PrioritySetPool.PriorityTask<T>) {
        pool.add(priorityTask)
    }

    fun peek(): PrioritySetPool.PriorityTask<T>? {
        return pool.peek()
    }


    fun hasCapacity(): Boolean {
        // Capacity is five; at five or more entries the scheduler compares against peek instead.
        return pool.size() < 5
    }

    fun removeTask(priorityTask: PrioritySetPool.PriorityTask<T>) {
        removeById(priorityTask.task.id)
    }

    fun removeById(id: String) {
        pool.removeById(id)
    }

    fun logPool(tag: String) {
        pool.logPool(tag)
    }

    fun contains(priorityTask: PrioritySetPool.PriorityTask<T>): Boolean {
        return pool.containsId(priorityTask)
    }
}
