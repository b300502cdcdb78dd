package com.velvonix.tictokgame.zoPlay

import com.velvonix.tictokgame.core.BaseViewModel

/**
 * Callbacks a ZoPlay screen exposes for messages, state rendering, events and closing.
 */
interface ZoPlayActionHandler {
    fun showMessage(message: String)
    fun mutateState(mutator: InPlaceMutator)
    fun renderState(state: BaseViewModel.UiState<*>)
    fun handleEvent(event: BaseViewModel.UiEvent) = onUiEvent(event)
    fun close()

    /** An event for the screen to handle; handleEvent passes events here unless it is overridden. */
    fun onUiEvent(event: BaseViewModel.UiEvent) {}

    /** An option picked in a card's option list. */
    fun onOptionSelected(option: Int) {}
}
