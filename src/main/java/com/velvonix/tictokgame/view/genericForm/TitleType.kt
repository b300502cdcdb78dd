/*
 * Maps a numeric title type from form data to a text weight and a dimension resource for the title
 * text.
 */
package com.velvonix.tictokgame.view.genericForm

import androidx.annotation.DimenRes
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.requireNotNull
import com.cydeno.uitoolkit.utils.TextWeight

enum class TitleType(val type: Int, val textWeight: TextWeight, @DimenRes val textSize: Int) {

    REGULAR_SIZE_TITLE(1, TextWeight.REGULAR, textSize = R.dimen.x),
    BOLD_TITLE(2, TextWeight.MEDIUM, textSize = R.dimen.D);

    companion object {

        /**
         * Returns the entry whose type matches; a null result is passed to requireNotNull with an
         * unknown title type message.
         */
        fun fromType(type: Int): TitleType {
            return (values().firstOrNull { titleType ->
                titleType.type == type
            }).requireNotNull(" Unknown title type $type")
        }
    }
}
