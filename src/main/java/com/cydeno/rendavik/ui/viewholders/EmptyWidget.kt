/*
 * Draws an empty FrameLayout and acts on the item when it is bound: if the item is still one-time
 * clickable, it calls updateUserInteraction(false) and then reports to the listener.
 * Fragment-result items send their subtype and their JSON description as text, and all other types
 * send a deeplink.
 */
package com.cydeno.rendavik.ui.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.velvonix.tictokgame.utils.cast
import com.cydeno.rendavik.models.BotChatItemType
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.models.DeepLinkTypeData
import com.cydeno.rendavik.models.FragmentResultSubtype
import com.cydeno.rendavik.ui.OnChatItemInteractedListener

import kotlinx.serialization.json.JsonObject

class EmptyWidget(private val listener: OnChatItemInteractedListener? = null) : RendaVikWidget {

    override fun createView(parent: ViewGroup): View = FrameLayout(parent.context)

    override fun bindData(data: ChatItem) {
        // Items that are not one-time clickable bind with no effect. updateUserInteraction is
        // called before the casts, so it runs even when the description has the wrong type and
        // nothing is sent.
        if (data.userInteractionData.isOneTimeClickable) {
            data.updateUserInteraction(false)
            if (data.type == BotChatItemType.FRAGMENT_ON_RESULT.code) {
                val fragmentResult: JsonObject = data.description.cast<JsonObject>() ?: return
                // When the item has no subtype, FragmentResultSubtype.NONE's type is used.
                val subtype = data.subType ?: FragmentResultSubtype.NONE.type
                listener?.onTextAction(subtype, fragmentResult.toString())
            } else {
                val deeplink = data.description.cast<DeepLinkTypeData>() ?: return
                listener?.onValueSelected(deeplink.deeplink, deeplink.botActionType)
            }
        }
    }
}
