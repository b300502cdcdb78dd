package com.velvonix.tictokgame.zoPlay

import com.velvonix.tictokgame.core.BaseViewModel

/**
 * Callbacks a ZoPlay screen exposes for messages, state rendering, events and closing.
 */
interface ZoPlayActionHandler {
    fun showMessage(message: String)
    fun mutateState(mutator: InPlaceMutator)
    fun renderState(state: BaseViewModel.UiState<*>)
    fun handleEvent(event: BaseViewModel.UiEvent)
    fun close()
}
