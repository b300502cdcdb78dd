package com.velvonix.tictokgame.view

import android.content.Context
import android.widget.Toast

class CydenoToast protected constructor() : Toast(null) {

    companion object {
        /**
         * A null message is shown as empty text instead of reaching makeText.
         */
        fun makeToast(context: Context, s: CharSequence?, duration: Int): Toast =
            makeText(context, s, duration)

        /** Toast.makeText under this class's name; a null message shows as empty text. */
        fun makeText(context: Context, s: CharSequence?, duration: Int): Toast =
            Toast.makeText(context, s ?: "", duration)
    }

}
