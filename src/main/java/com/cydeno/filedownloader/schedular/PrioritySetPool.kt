/*
 * Keeps tasks in a TreeSet ordered first by priority level, then by innerPriority, with both
 * compared in the pool's Order. An id occurs at most once: adding an id that is already present
 * drops the old entry first. poll and peek take the head, so the same class gives the idle pool
 * its next task to run and the running pool its preemption candidate. Lookups by id scan the set
 * linearly.
 */
package com.cydeno.filedownloader.schedular

import com.cydeno.logger.WLogger
import java.util.TreeSet

class PrioritySetPool<T : PrioritySet.Task>(val order: Order) {
    private val taskComparator = Comparator<PriorityTask<T>> { p0, p1 ->
        compareTasks(p0, p1)
    }
    private val intComparator = Comparator<Int> { p0, p1 ->
        compareInner(p0, p1)
    }

    /**
     * Membership and order come from taskComparator, not from equals or hashCode.
     */
    val tasks: TreeSet<PriorityTask<T>> = TreeSet(taskComparator)

    /**
     * innerPriority breaks ties inside a level; TaskScheduler fills it with its running enqueue
     * count, so a later enqueue gets a larger value.
     */
    class PriorityTask<T : PrioritySet.Task>(val innerPriority: Int, val task: T) {
        // Ties use >=, so an equal or newer entry precedes: an idle MEDIUM task with innerPriority
        // 7 precedes a running MEDIUM task with 3, and so does one with 3, while any HIGH task
        // precedes any MEDIUM one.
        fun precedes(other: PriorityTask<T>): Boolean {
            return if (other.task.priority == this.task.priority)
                this.innerPriority >= other.innerPriority else this.task.priority.moreThan(other.task.priority)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PriorityTask<*>) return false

            if (innerPriority != other.innerPriority) return false
            if (task != other.task) return false

            return true
        }

        override fun hashCode(): Int {
            var result = innerPriority
            result = 31 * result + task.hashCode()
            return result
        }

        override fun toString(): String {
            return "PriorityTask(innerPriority=$innerPriority, task=$task)"
        }
    }

    /**
     * Removing the old entry with the same id first lets the new entry take its own place in the
     * order instead of keeping the old one.
     */
    fun addTask(task: PriorityTask<T>) {
        val id = task.task.id
        if (containsId(task)) {
            removeById(id)
        }

        tasks.add(task)
    }

    /**
     * Matches by task id only, ignoring innerPriority and level.
     */
    fun containsId(task: PriorityTask<T>): Boolean {
        return tasks.any {
            it.task.id == task.task.id
        }
    }

    fun add(priorityTask: PriorityTask<T>) {
        addTask(priorityTask)
    }

    fun peek(): PriorityTask<T>? {
        return tasks.firstOrNull()
    }

    /**
     * Example: in DESCENDING, p0=2 and p1=0 give -2, so 2 sorts first; in ASCENDING, 0 sorts
     * first.
     */
    private fun compareInner(p0: Int, p1: Int): Int {
        return when (order) {
            Order.ASCENDING -> {
                p0 - p1
            }

            Order.DESCENDING -> {
                p1 - p0
            }
        }
    }

    fun size(): Int = tasks.size

    fun findById(id: String): PriorityTask<T>? {
        return tasks.find { it.task.id == id }
    }

    fun logPool(tag:String) {
        WLogger.forest.tag("TaskScheduler").logInfo{
            describe(tag,this)
        }
    }

    /**
     * Removes and returns the head, or null when the set is empty.
     */
    fun poll(): PriorityTask<T>? {
        return tasks.pollFirst()
    }

    /**
     * Returns the removed entry, or null when no entry has that id.
     */
    fun removeById(id: String): PriorityTask<T>? {
        val task = findById(id)
        if (task != null) {
            tasks.remove(task)
        }
        return task
    }

    private fun compareTasks(
        p0: PriorityTask<T>,
        p1: PriorityTask<T>
    ): Int {
        val task1 = p0.task
        val task2 = p1.task

        // Entries with the same id are treated as the same element of the set
        if (task1.id == task2.id) {
            return 0
        }

        if (task1.priority == task2.priority) {
            return intComparator.compare(p0.innerPriority, p1.innerPriority)
        } else {
            // Priority levels follow the pool's order too: the idle pool (DESCENDING) polls HIGH(2)
            // before LOW(0), the running pool (ASCENDING) peeks LOW(0) first as the preemption
            // candidate.
            return intComparator.compare(task1.priority.priority, task2.priority.priority)
        }
    }

    enum class Order {
        ASCENDING,
        DESCENDING
    }
    companion object {
        /**
         * Builds a multi-line dump of the pool in iteration order, framed by the tag.
         */
        fun <T: PrioritySet.Task> describe(tag: String, pool: PrioritySetPool<T>): String {
            return StringBuilder().apply {
                append("-----------$tag------------\n")
                append("size: ${pool.size()}\n")
                pool.tasks.forEach {
                    append(
                        "id: ${it.task.id}, priority: ${it.task.priority} " +
                                "innerPriority: ${it.innerPriority}\n"
                    )
                }
                append("-----------$tag------------\n")
            }.toString()
        }
    }
}
