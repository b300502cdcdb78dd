/*
 * Serializable record of one participant's boot amount and acceptance for a private table; every
 * field is nullable with defaults.
 */
package com.cydeno.corelib.engine.models.remote

import com.cydeno.corelib.models.AmountSerializer
import kotlinx.serialization.Serializable

@Serializable
class PrivateTableBootAmount(
    var cydenoId: String? = null,
    var isAccepted: Boolean? = false,
    @Serializable(with = AmountSerializer::class)
    var amount: Double? = 0.0)
