/*
 * Describes a named rule with optional attribute and terms lists; state is never serialized,
 * decoding as Closed.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Rules(val name: String,
            val attributes: ArrayList<Attributes>? = null,
            val termsAndConditions: ArrayList<Terms>? = null,
            @Transient var state: ItemState = ItemState.Closed)
