package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the expected input.
 */
@Serializable
data class TopHeader1Info(
    val title: String,
    val text1: String,
    val text2: String,
    val icon: String
)
