/*
 * Wraps a single integer position in a kotlinx-serializable data class.
 */
package com.velvonix.tictokgame.ui.gallaDor

import kotlinx.serialization.Serializable

@Serializable
data class PriviZaModel(val position: Int)
