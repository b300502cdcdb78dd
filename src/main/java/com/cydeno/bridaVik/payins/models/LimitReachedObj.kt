/*
 * Serializable model with a required icon and an optional title and description.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class LimitReachedObj(
    val icon:String,
    val title:String? = null,
    val description:String ?= null
)
