/*
 * Describes the content of a spend-limit panel; every field is nullable, so each consumer must
 * handle any part being absent.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * These two annotations let one object be decoded by kotlinx.serialization and passed between
 * Android components.
 */
@Serializable
@Parcelize
data class RGSpendLimitResponse(
    val headerImage: String?,
    val title: String?,
    val subtitle: String?,
    val expandLabel: String?,
    val collapseLabel: String?,
    val progressPercentage: Int?,
    val spendLimitAvailableMetadata: SpendLimitAvailableMetadata?,
    val spendLimitExceedMetadata: SpendLimitExceedMetadata?,
    val ctas: List<CTAInfo>?,
) : Parcelable
