/*
 * Carries a chat message, its category and key-value agent parameters; Gson maps each JSON field
 * through the companion's key names.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FlutterFreshChatDataModel (
    @SerializedName(RESPONSE_JSON_KEY_MESSAGE)
    val message: String,
    @SerializedName(RESPONSE_JSON_KEY_CATEGORY)
    val category: String,
    @SerializedName(RESPONSE_JSON_KEY_PARAMS)
    val freshChatAgentParams: List<KeyValuePair>
): Serializable{
    /**
     * Changing a constant changes which JSON key Gson reads for that property.
     */
    companion object{
        const val RESPONSE_JSON_KEY_MESSAGE = "message"
        const val RESPONSE_JSON_KEY_CATEGORY = "category"
        const val RESPONSE_JSON_KEY_PARAMS = "freshChatAgentParams"
    }

}
