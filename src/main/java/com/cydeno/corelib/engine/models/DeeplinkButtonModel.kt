/*
 * Serializable model carrying only the deeplink string for a button.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
data class DeeplinkButtonModel(
    val deeplink: String,

    )
