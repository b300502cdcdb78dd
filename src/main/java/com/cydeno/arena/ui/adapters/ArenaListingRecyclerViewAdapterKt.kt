/*
 * View type ids that the tournament list adapter uses to pick card layouts and the loading footer.
 */
package com.cydeno.arena.ui.adapters

internal const val ARENA_ITEM_VIEW_TYPE_UNREGISTERED = 1

internal const val ARENA_ITEM_VIEW_TYPE_REGISTERED = 2

internal const val ARENA_ITEM_VIEW_TYPE_LOADING = 3
