/*
 * Maps a numeric button id to one of two footer button styles.
 */
package com.cydeno.bridaVik.payins.models

enum class CashOutFooterButtonType(val buttonId: Int) {
    PrimaryButtonType(1),
    SecondaryButtonType(2);

    companion object {
        fun fromButtonId(buttonId: Int): CashOutFooterButtonType {
            // An unknown id such as 3 falls back to PrimaryButtonType instead of failing.
            return entries.find { it.buttonId == buttonId } ?: PrimaryButtonType
        }
    }
}
