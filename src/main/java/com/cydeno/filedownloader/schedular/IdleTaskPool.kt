/*
 * Holds waiting tasks in a DESCENDING pool, so poll yields the highest level first and, within a
 * level, the largest innerPriority; every method just forwards.
 */
package com.cydeno.filedownloader.schedular

class IdleTaskPool<T : PrioritySet.Task> {
    val pool: PrioritySetPool<T> = PrioritySetPool(PrioritySetPool.Order.DESCENDING)

    fun add(task: PrioritySetPool.PriorityTask<T>) {
        pool.add(task)
    }


    fun logPool(tag: String) {
        pool.logPool(tag)
    }

    fun poll(): PrioritySetPool.PriorityTask<T>? {
        return pool.poll()
    }

    fun removeById(id: String) {
        pool.removeById(id)
    }
}
