package com.cydeno.uitoolkit.ui

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.utils.Font

/**
 * Size and look of a CydenoButton. type is the value of the buttonType XML attribute; every other
 * field is a resource id resolved by the button.
 */
enum class ButtonType(
    val type: Int,
    @ColorRes val textColor: Int,
    val typeface: Font,
    val slashedTextTypeface: Font,
    @DimenRes val slashedTextSize: Int,
    @DimenRes val cornerRadius: Int,
    @DimenRes val horizontalPadding: Int,
    @DimenRes val elevation: Int,
    @DimenRes val maxTextSize: Int,
    @DimenRes val minTextSize: Int,
    @DimenRes val loadingAnimationHeight: Int
) {
    BUTTON_TYPE_PRIMARY_BIG(
        1, R.color.button_primary_text, Font.SAIRA_BOLD_ITALIC, Font.SAIRA_MEDIUM,
        R.dimen.button_big_slashed_text_size, R.dimen.button_big_corner_radius,
        R.dimen.button_big_horizontal_padding, R.dimen.button_big_elevation,
        R.dimen.button_big_max_text_size, R.dimen.button_big_min_text_size,
        R.dimen.button_big_loading_height
    ),
    BUTTON_TYPE_PRIMARY_MEDIUM(
        2, R.color.button_primary_text, Font.SAIRA_BOLD_ITALIC, Font.SAIRA_MEDIUM,
        R.dimen.button_medium_slashed_text_size, R.dimen.button_medium_corner_radius,
        R.dimen.button_medium_horizontal_padding, R.dimen.button_medium_elevation,
        R.dimen.button_medium_max_text_size, R.dimen.button_medium_min_text_size,
        R.dimen.button_medium_loading_height
    ),
    BUTTON_TYPE_PRIMARY_SMALL(
        3, R.color.button_primary_text, Font.SAIRA_SEMI_BOLD_ITALIC, Font.SAIRA_MEDIUM,
        R.dimen.button_small_slashed_text_size, R.dimen.button_small_corner_radius,
        R.dimen.button_small_horizontal_padding, R.dimen.button_small_elevation,
        R.dimen.button_small_max_text_size, R.dimen.button_small_min_text_size,
        R.dimen.button_small_loading_height
    ),
    BUTTON_TYPE_SECONDARY_BIG(
        4, R.color.button_secondary_light_stroke, Font.SAIRA_BOLD_ITALIC, Font.SAIRA_MEDIUM,
        R.dimen.button_big_slashed_text_size, R.dimen.button_big_corner_radius,
        R.dimen.button_big_horizontal_padding, R.dimen.button_secondary_elevation,
        R.dimen.button_big_max_text_size, R.dimen.button_big_min_text_size,
        R.dimen.button_big_loading_height
    ),
    BUTTON_TYPE_SECONDARY_MEDIUM(
        5, R.color.button_secondary_light_stroke, Font.SAIRA_BOLD_ITALIC, Font.SAIRA_MEDIUM,
        R.dimen.button_medium_slashed_text_size, R.dimen.button_medium_corner_radius,
        R.dimen.button_medium_horizontal_padding, R.dimen.button_secondary_elevation,
        R.dimen.button_medium_max_text_size, R.dimen.button_medium_min_text_size,
        R.dimen.button_medium_loading_height
    ),
    BUTTON_TYPE_SECONDARY_SMALL(
        6, R.color.button_secondary_light_stroke, Font.SAIRA_SEMI_BOLD_ITALIC, Font.SAIRA_MEDIUM,
        R.dimen.button_small_slashed_text_size, R.dimen.button_small_corner_radius,
        R.dimen.button_small_horizontal_padding, R.dimen.button_secondary_elevation,
        R.dimen.button_small_max_text_size, R.dimen.button_small_min_text_size,
        R.dimen.button_small_loading_height
    );

    companion object {
        /**
         * Throws RuntimeException for a value that is no button type.
         */
        fun fromType(type: Int): ButtonType {
            return entries.find { it.type == type }
                ?: throw RuntimeException("unknown button type $type")
        }
    }
}
