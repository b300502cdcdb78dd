/*
 * Base holder that inflates its item view through the given widget's createView.
 */
package com.cydeno.rendavik.ui.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class RendaVikBaseViewHolder(
    val widget: RendaVikWidget,
    parent: ViewGroup,
) : RecyclerView.ViewHolder(widget.createView(parent))
