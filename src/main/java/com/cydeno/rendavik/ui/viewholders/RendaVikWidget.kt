/*
 * Chat widgets create their item view once, then bind chat items to it.
 */
package com.cydeno.rendavik.ui.viewholders

import android.view.View
import android.view.ViewGroup
import com.cydeno.rendavik.models.ChatItem

interface RendaVikWidget {
    fun createView(parent: ViewGroup): View
    fun bindData(data: ChatItem)
}
