/*
 * Serializable holder for a nullable ok integer that becomes zero when the field is absent and
 * null only when null is sent explicitly.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class OKModel(var ok: Int? = 0)
