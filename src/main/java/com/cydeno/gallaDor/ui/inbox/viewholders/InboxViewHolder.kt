/*
 * Base for widget view holders, where each binds one widget subtype and can clear its views before
 * reuse.
 */
package com.cydeno.gallaDor.ui.inbox.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.gallaDor.data.Widget

abstract class InboxViewHolder<T : Widget>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(widget: T)
    abstract fun clear()
}
