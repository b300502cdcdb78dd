/*
 * Describes one serializable wallet entry: display text, an info dialog, an optional locked-CTA
 * payload and an optional deeplink. The two transient fields hold the entry's list-position
 * background and are reset to their defaults on decode.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.model.CTALockedData
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class WalletComponent(
    val type: Int,
    val icon: String,
    val title: String,
    val value: String,
    val infoDialog: InfoDialog,
    val ctaLockedData: CTALockedData? = null,
    val ctaText: String,
    val isPrimary: Boolean,
    val percentUpDown: Double? = null,
    val deeplink: String? = null,
    // UI-only state, not part of the serialized payload
    @Transient var bgType: Int = WalletComponentBgType.ListMiddleObject.type,
    @Transient var isFirstItem: Boolean = false,
)
