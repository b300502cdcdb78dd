/*
 * Holder for video items; adds nothing to the base holder.
 */
package com.cydeno.rendavik.ui.viewholders

import android.view.ViewGroup

class VideoItemVH(
    widget: RendaVikWidget,
    parent: ViewGroup,
) : RendaVikBaseViewHolder(widget, parent)
