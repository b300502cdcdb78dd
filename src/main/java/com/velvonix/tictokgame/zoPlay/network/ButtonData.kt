/*
 * Serializable button payload holding one required text field.
 */
package com.velvonix.tictokgame.zoPlay.network

import kotlinx.serialization.Serializable

@Serializable
data class ButtonData(val text: String)
