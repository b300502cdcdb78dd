package com.cydeno.disaster.models

import kotlinx.serialization.Serializable

/**
 * One button of a disaster row: its label, an optional title (CTA buttons), colours, and the
 * action it runs.
 */
@Serializable
data class ButtonModel(
    val label: TextData,
    val title: TextData? = null,
    val backgroundColor: String,
    val iconUrl: String? = null,
    val actionType: ActionType,
    val actionValue: String? = null,
    val buttonType: ButtonType? = null,
)
