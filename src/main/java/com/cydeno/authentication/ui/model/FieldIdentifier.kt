/*
 * Enum pairing each named field identifier with an integer type code.
 */
package com.cydeno.authentication.ui.model

enum class FieldIdentifier(val type: Int) {
    LOGOUT_USER(18);

    companion object
}
