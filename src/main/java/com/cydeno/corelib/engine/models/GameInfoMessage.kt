/*
 * Serializable message carrying optional display text, which defaults to null when absent.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
data class GameInfoMessage(val displayMessage:String? = null)
