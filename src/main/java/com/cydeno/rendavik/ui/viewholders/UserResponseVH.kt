/*
 * Holder for user response items; adds nothing to the base holder.
 */
package com.cydeno.rendavik.ui.viewholders

import android.view.ViewGroup

class UserResponseVH(
    widget: RendaVikWidget,
    parent: ViewGroup,
) : RendaVikBaseViewHolder(widget, parent)
