/*
 * Serializable hand record whose date, time and winning amount are all strings.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class PokerHand(
    val handNumber:String,
    val pokerImage:String,
    val handDate:String,
    val handTime:String,
    val winningAmount:String
)
