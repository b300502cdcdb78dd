/*
 * Two haptic kinds, negative and positive, as enum constants.
 */
package com.cydeno.gameBloc.model.newMatchMaking

enum class HapticParameterConstants {
    NegativeHapticConstant,
    PositiveHapticConstant
}
