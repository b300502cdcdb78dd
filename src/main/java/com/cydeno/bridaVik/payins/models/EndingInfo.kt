/*
 * Serializable bundle of an icon string, two trial texts and a Long time.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class EndingInfo(
    val icon : String,
    val trialText : String,
    val trialEndedText : String,
    val time : Long
)
