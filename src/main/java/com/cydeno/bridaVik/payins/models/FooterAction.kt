/*
 * Serializable footer action holding a single title string read from JSON key title.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FooterAction(@SerialName("title") val title: String,)
