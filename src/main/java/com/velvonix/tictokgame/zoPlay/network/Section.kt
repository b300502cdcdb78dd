/*
 * Serializable section with a required row list; its title and button default to null when missing
 * from the input.
 */
package com.velvonix.tictokgame.zoPlay.network

import com.velvonix.tictokgame.zoPlay.models.ui.TitleObj
import kotlinx.serialization.Serializable

@Serializable
data class Section(
    val titleObj : TitleObj? = null,
    val list : List<SectionRow>,
    val buttonData: ButtonData ?= null
)
