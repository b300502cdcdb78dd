/*
 * Pairs an integer id with a nullable code, without serialization or parceling.
 */
package com.velvonix.tictokgame.model

data class DropdownCallbackData(
    val id: Int, val code: String?
)
