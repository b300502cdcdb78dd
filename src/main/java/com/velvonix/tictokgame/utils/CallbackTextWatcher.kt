/*
 * Adapts TextWatcher to three assignable lambdas, forwarding each callback's arguments in the same
 * order to the matching property.
 */
package com.velvonix.tictokgame.utils

import android.text.Editable
import android.text.TextWatcher

class CallbackTextWatcher : TextWatcher {
    /**
     * All three must be assigned before the watcher is attached; an unset one throws on its first
     * callback.
     */
    lateinit var beforeChanged: (CharSequence, Int, Int, Int) -> Unit
    lateinit var onChanged: (CharSequence, Int, Int, Int) -> Unit
    lateinit var afterChanged: (Editable) -> Unit
    override fun afterTextChanged(s: Editable) {
        afterChanged(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onChanged(s, start, before, count)
    }
}
