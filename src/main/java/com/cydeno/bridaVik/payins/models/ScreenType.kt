package com.cydeno.bridaVik.payins.models

import androidx.annotation.StringRes
import com.cydeno.bridaVik.R

enum class ScreenType(
    val type: Int,
    @StringRes val inputViewTitleTextId: Int,
    @StringRes val quickSelectTitleTextId: Int,
    val isKeyboardVisibleInitially: Boolean,
) {
    INDIA(1, R.string.add_cash_input_title, R.string.add_cash_quick_select_title, true),
    US_FIXED_AMOUNT_TOP(2, R.string.title_add_cash_us, R.string.add_cash_quick_select_title, false),
    US_FIXED_AMOUNT_BOTTOM(3, R.string.title_add_cash_us, R.string.add_cash_quick_select_title, false);

    companion object {
        fun findByType(type: Int): ScreenType = entries.find { it.type == type } ?: INDIA

        fun isUsScreen(type: Int): Boolean = findByType(type) != INDIA

        fun matches(screenType: ScreenType): Boolean = screenType != INDIA
    }
}
