package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BenefitsScreen(
    val subtitle: String? = null,
    val videoUrl: String? = null,
    val safetyStrips: List<SafetyStrip> = emptyList(),
    val benefits: List<Benefit> = emptyList(),
    val checkBox: CheckBox? = null,
    val note: String? = null,
    val proceedText: String? = null,
) : Parcelable
