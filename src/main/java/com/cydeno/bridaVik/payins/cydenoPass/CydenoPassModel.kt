/*
 * Serializable wrapper whose single data field holds the pass response.
 */
package com.cydeno.bridaVik.payins.cydenoPass

import kotlinx.serialization.Serializable

@Serializable
data class CydenoPassModel(
    val data: CydenoPassResponse,
)
