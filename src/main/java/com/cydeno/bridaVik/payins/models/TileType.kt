/*
 * Maps integer tile codes to layouts; null or unknown codes, such as 3, yield ONE_X_ONE.
 */
package com.cydeno.bridaVik.payins.models

enum class TileType(val type: Int) {
    ONE_X_ONE(1),
    ONE_X_TWO(2);

    companion object {
        fun fromType(type: Int?): TileType {
            return entries.firstOrNull { it.type == type } ?: ONE_X_ONE
        }
    }
}
