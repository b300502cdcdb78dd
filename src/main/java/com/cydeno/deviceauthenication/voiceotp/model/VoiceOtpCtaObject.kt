/*
 * Serializable holder of two required strings: an image URL and button text.
 */
package com.cydeno.deviceauthenication.voiceotp.model

import kotlinx.serialization.Serializable

@Serializable
data class VoiceOtpCtaObject(val imageUrl:String,
                             val buttonText:String)
