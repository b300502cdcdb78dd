package com.cydeno.rendavik.ui

import android.os.Bundle
import com.cydeno.rendavik.models.SelectedItemDetail

/**
 * Callbacks from chat item view holders. RendaVikChatAdapter passes the same instance to every
 * holder it creates.
 */
interface OnChatItemInteractedListener {

    fun onTextAction(itemId: Int, text: String)

    fun onItemAction(itemId: Int?, action: String)

    fun analyticEvent(eventName: String, bundle: Bundle? = null)


    /**
     * Handle click interactions from chat items.
     * @param itemData Optional data associated with the clicked item
     * @param source Step or context of the interaction
     */
    fun onClicked(itemData: SelectedItemDetail? = null, source: String? = null)


    fun onValueSelected(activityCode: String, questionId: Int)

    fun openVideoRequest(videoCode: String, description: String? = null)

    fun onMessageSent(message: String)


}
