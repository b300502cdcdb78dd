/*
 * Invokes onEvent with the mapped action event; a null mapping skips the callback.
 */
package com.cydeno.gameBuddy.call

internal suspend fun BuddySSEManager.observeActionEvent(buddySSEActionData: BuddySSEActionData, onEvent:((event: SSEActionEvent) -> Unit) ) {
    this.getActionDataType(buddySSEActionData)?.let{ event ->
        onEvent(event)
    }
}
