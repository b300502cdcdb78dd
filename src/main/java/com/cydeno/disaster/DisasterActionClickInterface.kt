/*
 * Callback that receives a clicked action's ActionType and an optional string value.
 */
package com.cydeno.disaster

import com.cydeno.disaster.models.ActionType

interface DisasterActionClickInterface {

    fun onActionClick(actionType: ActionType, value: String?)
}
