/*
 * Serializable model holding an auto-rematch time, defaulting to -1 when absent.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
data class PlayAgainButtonStateModel(val autoRematchTime: Int = -1

)
