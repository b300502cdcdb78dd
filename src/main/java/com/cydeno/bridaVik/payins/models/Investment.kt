/*
 * Describes one investment entry: icon, title, title image, description, deeplink and two gradient
 * string lists.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs every key present.
 */
@Serializable
data class Investment(val icon : String, val title : String, val titleImg : String, val desc : String, val deeplink : String, val solidGradient :List<String>, val strokeGradient :List<String>)
