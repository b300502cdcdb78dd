/*
 * Serializable pair of heap figures: available and used heap size.
 */
package com.cydeno.utilitymodule

import kotlinx.serialization.Serializable

@Serializable
data class RamInfo(
    val availableHeapSize: Long,
    val usedHeapSize: Long,
)
