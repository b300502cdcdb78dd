/*
 * Serializable pair of an attribute name and its factor, both strings.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.Serializable

@Serializable
data class Attributes(
    val attributeName:String,
    val factor:String
)
