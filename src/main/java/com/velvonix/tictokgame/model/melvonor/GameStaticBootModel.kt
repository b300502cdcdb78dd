/*
 * Holds a list of BootConfig entries, decoded with kotlinx serialization.
 */
package com.velvonix.tictokgame.model.melvonor

import kotlinx.serialization.Serializable

/**
 * The list has no default, so decoding fails when the list key is absent.
 */
@Serializable
data class GameStaticBootModel(
    val list: List<BootConfig>
)
