/*
 * Maps each integer form-field code to an enum constant, and fromType is the lookup that rejects
 * unknown codes.
 */
package com.velvonix.tictokgame.model

enum class FieldFormType(val type: Int) {
    TEXT(1),
    DROPDOWN(2),
    CALENDAR(3),
    DESCRIPTION(4),
    MOBILE_NUMBER(5),
    MEDIA_IMAGES(6),
    DATE_SELECTOR(7),
    SPINNER(8),
    SINGLE_CHOICE_QUESTION(9),
    HORIZONTAL_ITEMS(11),
    SPINNER_MULTI_SELECT(13),
    TIME_SELECTOR(14),
    OPEN_BOTTOM_SHEET(10),
    UPLOAD_PDF(12),;
    companion object {
        fun fromType(type: Int): FieldFormType {
            // The linear search ignores declaration order, so fromType(10) returns
            // OPEN_BOTTOM_SHEET, while 0 or 15 throw.
            return values().find { it.type == type } ?:throw RuntimeException("unknown FormFieldType")
        }
    }

}
