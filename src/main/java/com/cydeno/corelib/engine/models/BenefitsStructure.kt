/*
 * Wraps an optional offer packet; data is null when absent.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
data class BenefitsStructure(val data: OfferDataPacketModel? = null)
