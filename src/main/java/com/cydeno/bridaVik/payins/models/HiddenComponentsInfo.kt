/*
 * Serializable pairing of an integer type code with the flags in HiddenViews.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class HiddenComponentsInfo(val type: Int, val hiddenViews: HiddenViews)
