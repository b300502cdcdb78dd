package com.cydeno.rendavik.ui.viewholders

import android.view.ViewGroup

/**
 * All behaviour comes from RendaVikBaseViewHolder and the given widget.
 */
class ResumeFlowItemVH(widget: RendaVikWidget, parent: ViewGroup) : RendaVikBaseViewHolder(widget, parent)
