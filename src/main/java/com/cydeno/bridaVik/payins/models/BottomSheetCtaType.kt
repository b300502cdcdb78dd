/*
 * Maps integer codes to the kinds of bottom-sheet button action.
 */
package com.cydeno.bridaVik.payins.models

enum class BottomSheetCtaType(val type: Int) {
    PROGRESS_DEEPLINK(1),
    DISMISS(2),
    CONTINUE(3),
    UNDERLINE_DEEPLINK(4);

    companion object {
        fun fromType(type: Int): BottomSheetCtaType? {
            // A code with no matching entry gives null, so callers must handle it.
            return entries.firstOrNull { it.type == type }
        }
    }
}
