package com.velvonix.tictokgame.view.genericForm

/** How a generic form is shown, by the formScreenType number the server sends. */
enum class FormScreenType(val type: Int) {
    BOTTOM_SHEET(1),
    FULL_SCREEN(2);

    companion object {
        /** An unknown number falls back to BOTTOM_SHEET. */
        fun findByType(type: Int): FormScreenType = entries.find { it.type == type } ?: BOTTOM_SHEET
    }
}
