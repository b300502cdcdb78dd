/*
 * An Event carrying a task id, an enabled flag and a callback taking Any.
 */
package com.velvonix.tictokgame.utils

class GetFCMFetchTask(
    val taskId: Int,
    val enabled: Boolean,
    val fcmTask: (Any) -> Unit
) : Event()
