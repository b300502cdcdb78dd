/*
 * Callback for a bottom bar selection, given its position and an optional tag.
 */
package com.cydeno.zoTV.compoundViews

interface BottomBarListener {
    fun onBottomBarSelected(position: Int, tag: String?)
}
