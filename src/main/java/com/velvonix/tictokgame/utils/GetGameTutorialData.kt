/*
 * An Event carrying a task id, a coroutine scope and a callback taking Any.
 */
package com.velvonix.tictokgame.utils

import kotlinx.coroutines.CoroutineScope

class GetGameTutorialData(
    val taskId: Int,
    val coroutineScope: CoroutineScope,
    val gameTutorialData: (Any) -> Unit
) : Event()
