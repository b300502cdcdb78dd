/*
 * Serializable outcome holding an acceptance flag, two amounts defaulting to 0.0, and player
 * responses.
 */
package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.Serializable

@Serializable
class PrivateTableChangeBootFinalModel {
    var isAccepted: Boolean = false
    var amount: Double = 0.0
    var totalWinningAmount: Double = 0.0
    /**
     * The list reference is fixed, but entries can be changed in place.
     */
    val rejectedBy: MutableList<PrivateTableBootPlayerResponse> = mutableListOf()
}
