package com.cydeno.authentication.auth.callbacks

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TaskProgressTest {

    private fun runCheck(map: Map<TaskProgress, Int>): Pair<TaskProgressOrder?, Boolean> {
        var order: TaskProgressOrder? = null
        var started = false
        TaskProgress.checkAndHandleTasks(map, { o, _ -> order = o }, { started = true })
        return order to started
    }

    @Test
    fun consentIsAskedOnlyOnceEveryOtherTaskIsDone() {
        val map = TaskProgress.entries.associateWith { 0 }.toMutableMap()
        TaskProgress.markCompleted(map, TaskProgress.FONT_DOWNLOAD)
        assertEquals(TaskProgressOrder.FIRST to false, runCheck(map))

        TaskProgress.entries.filter { it != TaskProgress.USER_CONSENT }.forEach { TaskProgress.markCompleted(map, it) }
        assertEquals(TaskProgressOrder.SECOND to false, runCheck(map))
        assertEquals(83, TaskProgress.progressPercent(map))

        TaskProgress.markCompleted(map, TaskProgress.USER_CONSENT)
        assertTrue(runCheck(map).second)
        assertEquals(100, TaskProgress.progressPercent(map))
    }
}
