package com.cydeno.gameBuddy.data.model

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValue
import kotlinx.serialization.Serializable

/**
 * Enum class that represents the type of button required for the buddy.
 *
 * @property type The integer value representing the type of button.
 * StartCall represents a button that triggers starting a call.
 * DeepLink represents a button that opens a deeplink.
 */
@Serializable(with = ButtonTypeSerializer::class)
enum class ButtonType(override val type: Int) : SerializableEnumIntDefaultValue {
    StartCall(1),
    DeepLink(2);

    companion object {
        /**
         * A null or unmatched integer throws here. It never falls back to StartCall.
         */
        fun findByType(integer: Int?): ButtonType =
            entries.find { integer != null && it.type == integer }
                ?: throw Exception("Wrong Button Type for Buddy")
    }
}
