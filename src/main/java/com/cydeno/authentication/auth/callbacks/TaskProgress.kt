package com.cydeno.authentication.auth.callbacks

/**
 * The splash tasks that must all finish before the app flow starts. A task's value in the
 * progress map is 0 until it is marked, then 1. USER_CONSENT is the only SECOND-order task: it is
 * handled once every FIRST-order task is done.
 */
enum class TaskProgress(val order: TaskProgressOrder) {
    FETCH_APP_LAUNCH_DATA(TaskProgressOrder.FIRST),
    FETCH_PRE_SIGNUP_BG(TaskProgressOrder.FIRST),
    FONT_DOWNLOAD(TaskProgressOrder.FIRST),
    STRING_FILE_DOWNLOAD(TaskProgressOrder.FIRST),
    WAIT_FOR_APPLICATION_PROCESS(TaskProgressOrder.FIRST),
    USER_CONSENT(TaskProgressOrder.SECOND);

    companion object {
        fun markCompleted(map: MutableMap<TaskProgress, Int>, task: TaskProgress) {
            map[task] = 1
        }

        fun isCompleted(map: Map<TaskProgress, Int>, task: TaskProgress) = (map[task] ?: 0) > 0

        fun progressPercent(map: Map<TaskProgress, Int>): Int =
            if (map.isEmpty()) 100 else map.count { it.value > 0 } * 100 / map.size

        /**
         * Calls onAllCompleted when every task is marked. Otherwise passes the unfinished tasks to
         * dispatch, with SECOND once only SECOND-order tasks are left, else with FIRST.
         */
        fun checkAndHandleTasks(
            map: Map<TaskProgress, Int>,
            dispatch: (TaskProgressOrder, List<Pair<TaskProgress, Int>>) -> Unit,
            onAllCompleted: () -> Unit
        ) {
            val notCompleted = map.filter { it.value == 0 }.toList()
            if (notCompleted.isEmpty()) {
                onAllCompleted()
                return
            }
            val order = if (notCompleted.all { it.first.order == TaskProgressOrder.SECOND }) TaskProgressOrder.SECOND else TaskProgressOrder.FIRST
            dispatch(order, notCompleted)
        }
    }
}
