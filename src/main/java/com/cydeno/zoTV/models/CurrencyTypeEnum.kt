/*
 * Currency kinds keyed by a numeric id, each with an icon width and height converted from dp by
 * dpToPx when the enum is first initialized.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.dpToPx

enum class CurrencyTypeEnum(val id: Int, val imageWidth: Float, val imageHeight: Float) {
    PRIMARY(id = 3, imageWidth = 15f.dpToPx(), imageHeight = 15f.dpToPx()),
    SECONDARY(id = 2, imageWidth = 18f.dpToPx(), imageHeight = 14f.dpToPx()),
    TERTIARY(id = 4, imageWidth = 69f.dpToPx(), imageHeight = 13f.dpToPx());

    companion object {

        fun fromId(id: Int): CurrencyTypeEnum {
            // An unmatched id falls back to TERTIARY, so fromId(1) returns TERTIARY.
            return entries.firstOrNull { it.id == id } ?: TERTIARY
        }
    }
}
