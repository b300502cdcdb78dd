/*
 * Builds the app-launch config payload for kotlinx serialization, filling every field by default
 * from the device id and the AuthRepository singleton.
 */
package com.cydeno.authentication.auth.remote.model

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.utils.Constants
import com.cydeno.authentication.auth.model.AdjustData
import com.cydeno.authentication.auth.model.FacebookMetaData
import com.cydeno.authentication.auth.model.GoogleMetaData
import com.cydeno.authentication.auth.repository.AuthRepository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults are read when the object is constructed, so attribution data stored in
 * AuthRepository later is not picked up. Any of the three metadata fields can be null. SerialName
 * renames facebookMetaData to facebookMetadata in the output.
 */
@Serializable
data class AppLaunchConfigRequest(
    val udId: String = Constants.getDeviceId(BaseUI.instance.applicationContext),
    val adjustData: AdjustData? = AuthRepository.getInstance().adjustData,
    @SerialName("facebookMetadata")
    val facebookMetaData: FacebookMetaData? = AuthRepository.getInstance().facebookMetaData,
    val googleMetadata: GoogleMetaData? = AuthRepository.getInstance().googleMetaData
)
