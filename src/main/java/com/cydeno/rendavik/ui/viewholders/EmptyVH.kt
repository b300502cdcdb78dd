package com.cydeno.rendavik.ui.viewholders

import android.view.ViewGroup

/**
 * Adds nothing to RendaVikBaseViewHolder; the widget supplies the view.
 */
class EmptyVH(
    widget: RendaVikWidget,
    parent: ViewGroup
) : RendaVikBaseViewHolder(widget, parent)
