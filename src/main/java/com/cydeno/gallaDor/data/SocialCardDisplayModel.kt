/*
 * Sealed marker narrowing CardDisplayModel; implementations must share this module and package.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel

sealed interface SocialCardDisplayModel : CardDisplayModel
