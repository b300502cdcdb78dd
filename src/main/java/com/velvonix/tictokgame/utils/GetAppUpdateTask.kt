/*
 * An Event carrying an activity, payload, source, priority and forced flag, plus a callback taking
 * Any.
 */
package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentActivity

class GetAppUpdateTask(
    val payload: Any?,
    val activity: FragmentActivity,
    val source: String,
    val priority: Int,
    val isForced: Boolean,
    val appUpdateTask: (Any) -> Unit
) : Event()
