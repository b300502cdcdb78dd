/*
 * Holds one reward's display text, amount, call-to-action and color lists, and can be serialized
 * with kotlinx.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

/**
 * Only dialogInfo has a default, so serialized input may omit it and it becomes null.
 */
@Serializable
data class RewardItem(
    val imageUrl: String,
    val title: String,
    val description: String,
    val amountTitle: String,
    val amount: Double,
    val cta: Cta,
    val gunColors: ArrayList<String>,
    val bgColors: ArrayList<String>,
    val bgStroke: ArrayList<String>,
    val dialogInfo: ProfileDialogInfo? = null
)
