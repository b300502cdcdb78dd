/*
 * Enumerates action kinds, each with a numeric id; serialization is delegated to
 * ActionTypeSerializer.
 */
package com.cydeno.gameBloc.model.baazi

import com.cydeno.basemodule.base.SerializableEnumId
import kotlinx.serialization.Serializable

@Serializable(with = ActionTypeSerializer::class)
enum class ActionType(override val id: Int): SerializableEnumId {
        DEEP_LINK(1),
        WEB_URL(3);
    }
