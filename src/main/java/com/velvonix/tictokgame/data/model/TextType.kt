/*
 * Lists the five text styles, from title through emphasis text.
 */
package com.velvonix.tictokgame.data.model

enum class TextType {
    TITLE,
    SUBTITTLE,
    BODY,
    TERTIARY_TEXT,
    EMPHASIS_TEXT

}
