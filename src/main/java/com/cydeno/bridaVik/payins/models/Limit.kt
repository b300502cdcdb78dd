/*
 * Holds one optional integer limit; a missing field decodes to null.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class Limit(
    val limit: Int? = null
)
