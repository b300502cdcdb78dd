/*
 * Serializable pair: a nullable value of type T and a nullable Double, both null by default.
 */
package com.cydeno.utilitymodule

import kotlinx.serialization.Serializable

@Serializable
data class CurrencySplitData<T>(
    var primaryValue: T? = null,
    val secondaryValue: Double? = null
)
