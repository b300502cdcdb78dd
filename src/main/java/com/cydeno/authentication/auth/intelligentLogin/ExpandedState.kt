package com.cydeno.authentication.auth.intelligentLogin

/**
 * The state of the Expandability of the list views
 *
 * @property setExpandedState The status of the Expandability
 * @property collapsedItemCount Items to be shown on the collapsed state
 */
data class ExpandedState(
    val setExpandedState: Boolean,
    val collapsedItemCount: Int
)
