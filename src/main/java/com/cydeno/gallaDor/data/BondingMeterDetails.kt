/*
 * Pairs a numeric progress value with a title as a kotlinx.serialization serializable record.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.Serializable

@Serializable
data class BondingMeterDetails(val progress: Double, val title: String)
