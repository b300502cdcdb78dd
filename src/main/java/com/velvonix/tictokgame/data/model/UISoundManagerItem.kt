package com.velvonix.tictokgame.data.model

/**
 * [id] - id of the item
 * [isEnabled] - sound settings are enabled or disabled
 * [enabledText] - text when functionality is enabled
 * [disabledText] - text when functionality is disabled
 * [configsList] - internal list of configs
 *
 * */
data class UISoundManagerItem(
    val enabledText: String?,
    val disabledText: String?,
    val id: Int,
    val isEnabled: Boolean,
    val title: String?,
    val subTitle: String?,
    val configsList: List<UISoundConfig>?
)
