/*
 * Maps stored integer codes to icon kinds; unknown codes fall back to IMAGE.
 */
package com.velvonix.tictokgame.data.model

enum class IconType(val type: Int) {
    IMAGE(1), LOTTIE(2);

    companion object {
        fun fromType(type: Int): IconType =
            values().firstOrNull { it.type == type } ?: IMAGE
    }


}
