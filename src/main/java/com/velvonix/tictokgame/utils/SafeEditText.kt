/*
 * An edit text that blocks copy, cut and paste: long press and selection are off, context menu
 * items do nothing, and the selection toolbar never starts.
 */
package com.velvonix.tictokgame.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText

class SafeEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    init {
        // Returning false from onCreateActionMode cancels the selection toolbar before it appears.
        setCustomSelectionActionModeCallback(ActionModeCallback())
        isLongClickable = false
        setTextIsSelectable(false)
    }

    /**
     * Skips the base implementation, so no item, such as paste, is acted on.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        return false // Disable context menu options like "Copy"
    }

    inner class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(
            mode: ActionMode,
            menu: Menu?
        ): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(
            mode: ActionMode,
            item: MenuItem?
        ): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // No action required
        }
    }
}
