/*
 * The loading row's view holder adds nothing beyond passing widget and parent to
 * RendaVikBaseViewHolder.
 */
package com.cydeno.rendavik.ui.viewholders

import android.view.ViewGroup

class LoadingVH(widget: RendaVikWidget, parent: ViewGroup) : RendaVikBaseViewHolder(widget, parent)
