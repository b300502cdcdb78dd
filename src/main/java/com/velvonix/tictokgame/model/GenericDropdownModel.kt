/*
 * Describes one dropdown field: its label, hint, identifier and validations, an optional value and
 * images, and flags for selection, child visibility and placeholder use.
 */
package com.velvonix.tictokgame.model

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getStringFromHelper

data class GenericDropdownModel(
    val dropdownLabelText: String,
    val dropdownHintText: String,
    val dropdownIdentifier: String,
    val dropdownValidations: FieldValidations,
    val dropdownValue: String? = null,
    val dropdownLabelImage: String? = null,
    val dropdownHeaderImage: String? = null,
    val isSelected : Boolean = false,
    val isChildVisible : Boolean = true,
    val isPlaceholder : Boolean = false
    ) {
    companion object {
        /**
         * Builds the placeholder entry: the label comes from string resource s3, the hint,
         * identifier and value are empty, validations are defaults, and the child is hidden.
         */
        fun createDefault() = GenericDropdownModel(
            getStringFromHelper(R.string.s3),
            "",
            "",
            FieldValidations(),
            "",
            isChildVisible = false,
            isPlaceholder = true
        )
    }
}
