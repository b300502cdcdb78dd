/*
 * Declares two empty nested objects, SimBinding and VoiceOtp, with no members.
 */
package com.cydeno.deviceauthenication.voiceotp.analytics

class DeviceAuthAnalyticsEvents {

    object SimBinding

    object VoiceOtp

}
