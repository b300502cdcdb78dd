/*
 * Holds everything needed to show a dialog: its texts, optional fail and success buttons with
 * their events, look, image, error code and haptic type.
 */
package com.cydeno.gameBloc.model.newMatchMaking

import android.os.Parcelable

import com.cydeno.corelib.engine.models.DialogUiType

import kotlinx.android.parcel.Parcelize

/**
 * Generates the Parcelable code from the constructor, so each property type must be parcelable
 * too.
 */
@Parcelize
data class PopUpModel(
    val failButtonText: String? = null,
    val successButtonText: String? = null,
    val title: String?,
    val reason: String,
    val failPopUPEvents: PopUPEvents? = null,
    val successPopUPEvents: PopUPEvents? = null,
    val isDismissible: Boolean = false,
    var dialogUiType: DialogUiType = DialogUiType.ALERT,
    var dialogImageUrl: String? = null,
    var errorCode: Int?,
    val hapticType: HapticParameterConstants? = null,
) : Parcelable
