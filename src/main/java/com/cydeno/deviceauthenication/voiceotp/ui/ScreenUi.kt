/*
 * Wraps VoiceOtpInitialScreenData; the fragment reads its data property when binding the screen.
 */
package com.cydeno.deviceauthenication.voiceotp.ui

import com.cydeno.deviceauthenication.voiceotp.model.VoiceOtpInitialScreenData

class ScreenUi (
    val data: VoiceOtpInitialScreenData,
)
