package com.cydeno.disaster

import com.cydeno.disaster.models.ActionType

/**
 * A tap on a row's button of the disaster list: its action and the value the action needs
 * (a link, a number), which may be null.
 */
interface ItemClickListener {
    fun onItemAction(actionType: ActionType, actionValue: String?)
}
