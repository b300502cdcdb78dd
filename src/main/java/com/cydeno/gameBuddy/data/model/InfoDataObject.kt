/*
 * A serializable pair of title and value strings, both required.
 */
package com.cydeno.gameBuddy.data.model

@kotlinx.serialization.Serializable
data class InfoDataObject (
    val title:String,
    val value:String
)
