/*
 * Two-value enum marking whether an item is opened or closed.
 */
package com.cydeno.fantasyleague.model

enum class ItemState {
    Opened,
    Closed,
}
