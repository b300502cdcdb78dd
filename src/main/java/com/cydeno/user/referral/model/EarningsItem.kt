/*
 * Serializable earnings row with a required title and amount; the icon, popup and button fields
 * are optional.
 */
package com.cydeno.user.referral.model

import com.velvonix.tictokgame.BlockerDialogInfo
import kotlinx.serialization.Serializable

/**
 * The description goes through its own serializer and defaults to NoDescription when absent.
 */
@Serializable
data class EarningsItem(
    val title: String,
    val icon: String? = null,
    val popup: BlockerDialogInfo? = null,
    val amount: String,
    val buttonData: ButtonData? = null,
    @Serializable(with = DescriptionUISerializer::class)
    val descriptionObject: DescriptionUI = DescriptionUI.NoDescription,
)
