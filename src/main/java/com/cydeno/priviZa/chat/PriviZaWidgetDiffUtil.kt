package com.cydeno.priviZa.chat

import androidx.recyclerview.widget.DiffUtil

/**
 * Chat widgets are the same item when their ids match, and unchanged when they are equal (the
 * widgets are data classes, so equality covers every field).
 */
class PriviZaWidgetDiffUtil : DiffUtil.ItemCallback<Widget>() {
    override fun areItemsTheSame(oldItem: Widget, newItem: Widget): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Widget, newItem: Widget): Boolean = oldItem == newItem
}
