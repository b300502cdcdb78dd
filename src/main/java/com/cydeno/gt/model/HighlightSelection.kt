/*
 * Highlight options, each paired with a fixed integer code from 1 to 5.
 */
package com.cydeno.gt.model

enum class HighlightSelection(val type: Int) {
    FREE(1),
    PLAY_NOW(2),
    AVG_SCORE(3),
    DETAILS(4),
    RETRIES(5);
}
