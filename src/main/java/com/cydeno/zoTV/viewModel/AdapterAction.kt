/*
 * Sealed set of list-update actions, each carrying the tabId it targets; ItemChanged and
 * ItemInserted add an item position.
 */
package com.cydeno.zoTV.viewModel

sealed class AdapterAction {
    abstract val tabId: Int

    data class ItemChanged(val position: Int, override val tabId: Int) : AdapterAction()

    data class ItemInserted(val position: Int, override val tabId: Int) : AdapterAction()

    data class StopLoading(override val tabId: Int) : AdapterAction()

    data class StopPagination(override val tabId: Int) : AdapterAction()

}
