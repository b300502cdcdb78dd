/*
 * Enumerates action types, each with a string type code; kotlinx serialization goes through
 * ActionTypeSerializer rather than the default enum serializer.
 */
package com.cydeno.disaster.models

import com.cydeno.disaster.SerializableEnumValue
import kotlinx.serialization.Serializable

@Serializable(with = ActionTypeSerializer::class)
enum class ActionType(override val type: String) : SerializableEnumValue {
    NONE("none"),
    OUT_OF_DISASTER("outOfDisaster"),
    START_RECOVERY("startRecovery"),
    WEB_URL("webUrl"),
    LANGUAGE("language"),
    CUSTOMER_SUPPORT("customerSupport"),
    /**
     * Shares the code "appUpdate" with DisasterActions.appUpdate.
     */
    APP_UPDATE("appUpdate")
}
