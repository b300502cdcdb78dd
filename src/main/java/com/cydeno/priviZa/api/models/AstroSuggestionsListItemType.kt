/*
 * Assigns fixed integer values to two suggestion item kinds; the companion object is empty.
 */
package com.cydeno.priviZa.api.models

enum class AstroSuggestionsListItemType(val value: Int) {
    QUESTION(1), CATEGORY(2);

    companion object
}
