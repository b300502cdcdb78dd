/*
 * Single-method callback, onCancel, for signalling cancellation to a listener.
 */
package com.cydeno.deviceauthenication.voiceotp.ui

interface VoiceOTPDialogsCancelCallback{
    fun onCancel()
}
