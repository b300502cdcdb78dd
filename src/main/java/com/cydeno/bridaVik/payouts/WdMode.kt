/*
 * Immutable holder for one selectable gateway mode: display text, status flags, optional form
 * data, alerts and action buttons. kotlinx.serialization can decode it, and it can travel between
 * Android components as a Parcelable.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.NotifyDetailCta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When decoding, every property without a default must be present in the input, but the nullable
 * properties that default to null may be left out.
 */
@Parcelize
@Serializable
data class WdMode(
    val gatewayType: Int,
    val gatewayImage: String,
    val gatewayTitle: String,
    val disabled: Boolean,
    val selected: Boolean,
    val displayInfo: String? = null,
    val gatewayId: String? = null,
    val voiceOtpVerified: Boolean,
    val gatewayStatus: Int,
    val formData: GetFormDataApiResponse? = null,
    val beneficiaryAction: Int? = null,
    val alert: ModeAlert? = null,
    val footerAlert: ModeAlert? = null,
    val gatewayCta: List<NotifyDetailCta>? = null,
    val withdrawalFlowType: Int,
    val modeGateway: Int,
    /** The request this mode's device authorization is made for. */
    val requestId: String? = null
) : Parcelable
