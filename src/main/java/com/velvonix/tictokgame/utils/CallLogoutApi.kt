package com.velvonix.tictokgame.utils

import kotlinx.coroutines.CoroutineScope

/**
 * Asks the application to log the user out. The server error action gets the server's message,
 * which may be null.
 */
class CallLogoutApi(
    val coroutineScope: CoroutineScope,
    val onInitAction: () -> Unit,
    val onServerErrorAction: (String?) -> Unit,
    val onNetworkErrorAction: () -> Unit
) : Event()
