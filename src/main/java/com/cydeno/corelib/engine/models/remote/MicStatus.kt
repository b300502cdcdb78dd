/*
 * Lists mic states with ids 1 to 5. DISABLE_MUTE and DISABLE_UNMUTE are the disabled forms of MUTE
 * and UNMUTE, and the helpers test or switch that disabled flag.
 */
package com.cydeno.corelib.engine.models.remote

import com.cydeno.basemodule.base.SerializableEnumId
import kotlinx.serialization.Serializable

@Serializable(with = MicSerializer::class)
enum class MicStatus(
    override val id: Int
) : SerializableEnumId {

    MUTE(1),
    UNMUTE(2),
    PARTIAL(3),
    DISABLE_MUTE(4),
    DISABLE_UNMUTE(5);

    fun isDisabled() = this == DISABLE_MUTE || this == DISABLE_UNMUTE

    fun isMuted() = this == MUTE || this == DISABLE_MUTE

    fun isUnMuted() = this == UNMUTE || this == DISABLE_UNMUTE


    /**
     * Keeps whether the mic is muted and sets only the disabled flag. For example, MUTE with true
     * gives DISABLE_MUTE, and DISABLE_UNMUTE with false gives UNMUTE.
     */
    fun mapIfDisabled(disabled: Boolean): MicStatus {
        return when {
            isUnMuted() -> if (disabled) DISABLE_UNMUTE else UNMUTE
            isMuted() -> if (disabled) DISABLE_MUTE else MUTE

            else -> this
        }
    }

    companion object {
        /**
         * An id outside 1 to 5 throws NoSuchElementException rather than falling back to a
         * default.
         */
        fun fromId(id: Int) = values().first { it.id == id }
    }
}
