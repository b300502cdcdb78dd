/*
 * Serializable screen data: title, subtitle, image URL and a nested VoiceOtpCtaObject.
 */
package com.cydeno.deviceauthenication.voiceotp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nested object is serialized under the name cta, not its property name.
 */
@Serializable
data class VoiceOtpInitialScreenData(val title:String,
val subTitle:String,
val imageUrl:String,
@SerialName("cta") val voiceOtpCtaObject:VoiceOtpCtaObject)
