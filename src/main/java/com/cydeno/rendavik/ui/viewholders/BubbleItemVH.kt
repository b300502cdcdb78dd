package com.cydeno.rendavik.ui.viewholders

import android.view.ViewGroup

/**
 * Adds nothing to RendaVikBaseViewHolder; the widget passed in supplies the view.
 */
class BubbleItemVH(widget: RendaVikWidget, parent: ViewGroup) : RendaVikBaseViewHolder(widget, parent)
