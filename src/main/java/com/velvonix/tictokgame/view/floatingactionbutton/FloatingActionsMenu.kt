package com.velvonix.tictokgame.view.floatingactionbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A floating action menu: a vertical stack of item views that are shown when the menu is expanded
 * and hidden when it is collapsed. Tapping the menu toggles it; the listener hears each change.
 */
class FloatingActionsMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnFloatingActionsMenuUpdateListener {
        fun onMenuExpanded()

        fun onMenuCollapsed()
    }

    private val buttons = mutableListOf<View>()
    private var listener: OnFloatingActionsMenuUpdateListener? = null

    /** Setting it expands or collapses the menu. */
    var isExpanded: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            refreshLabels()
            if (value) listener?.onMenuExpanded() else listener?.onMenuCollapsed()
        }

    init {
        orientation = VERTICAL
        setOnClickListener { toggle() }
    }

    fun addButton(button: View) {
        buttons.add(button)
        addView(button)
        button.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    fun removeButton(button: View) {
        buttons.remove(button)
        removeView(button)
    }

    /** Shows or hides each item (and its label) to match the current state. */
    fun refreshLabels() {
        buttons.forEach { it.visibility = if (isExpanded) View.VISIBLE else View.GONE }
    }

    fun expand() {
        isExpanded = true
    }

    fun collapse() {
        isExpanded = false
    }

    /** Collapses with no animation; the items are hidden at once. */
    fun collapseImmediately() = collapse()

    fun toggle() = if (isExpanded) collapse() else expand()

    fun setOnFloatingActionsMenuUpdateListener(listener: OnFloatingActionsMenuUpdateListener?) {
        this.listener = listener
    }
}
