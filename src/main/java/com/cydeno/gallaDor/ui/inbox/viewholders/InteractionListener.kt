/*
 * Receives the interaction data of a tapped inbox chat action.
 */
package com.cydeno.gallaDor.ui.inbox.viewholders

import com.cydeno.gallaDor.data.InteractionData

interface InteractionListener {

    fun onClickChatAction(data:InteractionData)
}
