/*
 * Publishes a connection flag, starting as true, as a read-only StateFlow backed by a private
 * mutable one.
 */
package com.melvonor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object Cloud2ClientCommunication {
    private val connectionStateFlow = MutableStateFlow(true)
    val connectionState: StateFlow<Boolean> = connectionStateFlow
}
