/*
 * Maps each form source to a fixed Int that is separate from its zero-based ordinal.
 */
package com.cydeno.priviZa.api.models

enum class BirthDetailsEditFormSource(val value: Int) {
    CALL(1),
    CHAT(2)
}
