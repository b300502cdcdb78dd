/*
 * Names three header variants: an alert, a sub-header, or none.
 */
package com.velvonix.tictokgame.data.model

enum class HeaderType {
    ALERT, SUB_HEADER, NO_HEADER
}
