package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

/**
 * Only duration may be left out of decoded input; it is then null.
 */
@Serializable
data class Disclaimer (
    /**
     * background color
     */
    val backgroundColor: String,
    /**
     * title text
     */
    val title: Title,
    /**
     * duration time
     */
    val duration:Long ?= null,
)
