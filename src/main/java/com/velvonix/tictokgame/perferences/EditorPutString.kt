/*
 * Exposes Editor.putString as a function value taking editor, key and value, returning the editor
 * for chaining.
 */
package com.velvonix.tictokgame.perferences

import android.content.SharedPreferences

object EditorPutString : (SharedPreferences.Editor, String?, String?) -> SharedPreferences.Editor {
    override fun invoke(
        editor: SharedPreferences.Editor,
        key: String?,
        value: String?,
    ): SharedPreferences.Editor = editor.putString(key, value)
}
