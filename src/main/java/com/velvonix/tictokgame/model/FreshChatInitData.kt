/*
 * Parameters for starting a chat session; only source and freshChatFlow are required.
 */
package com.velvonix.tictokgame.model

data class FreshChatInitData(
    val number: String? = null,
    val message: String? = null,
    val serverCode: Int? = null,
    val triggerSource: String? = null,
    val source: String,
    val iso2Code: String? = null,
    val freshChatFlow: FreshChatFlow,
    val category: String? = null,
    val isFromYellowMessenger : Boolean = false,
    val finishTriggerActivity : Boolean = false,
    val freshChatAgentParams: List<KeyValuePair> = emptyList(),
    val isFromAppDownMaintenance: Boolean = false
)
