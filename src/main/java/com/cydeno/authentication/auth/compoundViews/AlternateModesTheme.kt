/*
 * Defines exactly two theme choices, LIGHT and DARK, with no extra data.
 */
package com.cydeno.authentication.auth.compoundViews

enum class AlternateModesTheme{
    LIGHT,
    DARK
}
