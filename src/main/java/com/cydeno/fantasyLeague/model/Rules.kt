/*
 * Named rules model whose attribute and terms lists may be absent, in which case they decode as
 * null.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The state field is marked Transient, so it is never encoded and decoded rules start Closed.
 */
@Serializable
data class Rules(
    val name: String,
    val attributes: ArrayList<Attributes>? = null,
    val termsAndConditions: ArrayList<Terms>? = null,
    @Transient var state: ItemState = ItemState.Closed
)
