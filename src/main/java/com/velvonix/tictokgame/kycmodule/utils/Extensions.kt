/*
 * Inflates one view per item off the main thread, picking each item's layout with
 * layoutResProvider. Views are kept in input order and added to the container together.
 */
package com.velvonix.tictokgame.kycmodule.utils

import android.view.View
import android.view.ViewGroup

import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment

fun <T> Fragment.inflateItems(
    container: ViewGroup,
    items: List<T>,
    layoutResProvider: (item: T) -> Int,
    binder: (view: View, item: T, index: Int) -> View
) {
    container.removeAllViews()
    val asyncLayoutInflater = AsyncLayoutInflater(requireContext())
    // Slots are filled by index because async callbacks can finish in any order; for items A, B,
    // C, C may arrive first but still lands last.
    val buffer = MutableList<View?>(items.size) { null }
    var inflatedCount = 0
    items.forEachIndexed { index, item ->
        val layoutRes = layoutResProvider(item)
        asyncLayoutInflater.inflate(
            layoutRes,
            container
        ) { view, _, _ ->
            if (!this.isAdded) return@inflate
            buffer[index] = binder(view, item, index)

            // Views are attached in order only once every item has been inflated
            if (++inflatedCount == items.size) {
                buffer.forEach { itemView ->
                    container.addView(itemView)
                }
            }
        }
    }
}
