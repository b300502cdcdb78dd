package com.cydeno.rendavik.ui.viewholders

import android.view.ViewGroup

/**
 * Adds nothing. All binding comes from RendaVikBaseViewHolder.
 */
class RatingItemVH(
    widget: RendaVikWidget,
    parent: ViewGroup
) : RendaVikBaseViewHolder(widget, parent) {
}
