/*
 * Serializable transaction made of display strings and an id; selected is a mutable var that
 * defaults to null when input omits it.
 */
package com.cydeno.bridaVik.common.models

import kotlinx.serialization.Serializable

@Serializable
data class Transaction(
    val title: String,
    val subTitle: String,
    val amount: String,
    val footer: String,
    val icon: String,
    val transactionId: String,
    var selected: Boolean? = null
)
