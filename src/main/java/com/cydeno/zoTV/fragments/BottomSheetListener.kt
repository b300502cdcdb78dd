/*
 * Declares callbacks for closing, selection changes with optional old and new positions, item
 * picks, results as a string-keyed map, and retry.
 */
package com.cydeno.zoTV.fragments

interface BottomSheetListener {
    fun onSheetClosed()

    fun onSelectionChanged(
        oldSelection: Int?,
        currentSelection: Int?,
        elementId: String?,
        categoryId: Int
    )

    fun onItemSelected(
        tag: Int,
        currentSelection: Int,
        elementId: String?
    )

    fun onResultReceived(result: Map<String, Any>)

    fun onRetry()
}
