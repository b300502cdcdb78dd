/*
 * Enumerates which new window to open, each with an integer code.
 */
package com.cydeno.rendavik.models

enum class NewWindowFromRendavikType(val type: Int) {
    NONE(0),
    TICKET_DETAILS(1)
}
