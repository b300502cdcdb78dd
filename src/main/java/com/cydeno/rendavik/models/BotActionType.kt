/*
 * Serializable enum of bot actions, each carrying an integer code from 1 to 4.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BotActionType(val code:Int) {

    /**
     * With kotlinx serialization the SerialName string, such as initiate, is what goes on the
     * wire; the code field is not serialized.
     */
    @SerialName("initiate")
    INITIATE(1),

    @SerialName("message")
    MESSAGE(2),

    @SerialName("refresh")
    REFRESH(3),

    @SerialName("resume")
    RESUME(4)
}
