package com.cydeno.rendavik.ui.viewholders

import android.view.ViewGroup

/**
 * Adds nothing of its own; all behaviour comes from RendaVikBaseViewHolder and the given widget.
 */
internal class ReportItemVH(
    widget:RendaVikWidget,
    parent: ViewGroup
) : RendaVikBaseViewHolder(widget, parent)
