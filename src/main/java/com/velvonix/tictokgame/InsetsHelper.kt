/*
 * Makes a window draw edge to edge and pads its content root so it stays clear of the system bars
 * and the on-screen keyboard. When a lifecycle is given, the helper registers itself on
 * construction, installs the insets listener in onCreate and removes it in onDestroy; with a null
 * lifecycle the caller must call installInsetsListener and restoreWindowInsets itself. On each
 * insets dispatch, applyInsets recomputes the padding and reports the keyboard state through the
 * optional callback. A null window makes install and restore do nothing.
 */
package com.velvonix.tictokgame

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class InsetsHelper(
    private val lifecycle: Lifecycle?,
    private val window: Window?,
    private val applyTopInset: Boolean = true,
    private val onInsetsChanged: ((keyboardShow: Boolean, imeInsets: Insets, systemWindowInset: Insets) -> Unit)? = null,
) : DefaultLifecycleObserver {

    init {
        lifecycle?.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        installInsetsListener()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        restoreWindowInsets()
        super.onDestroy(owner)
    }

    fun installInsetsListener() {
        val window = this.window ?: return
        attachInsetsListener(
            window = window,
            fitsSystemWindows = false,
            listener = ::applyInsets
        )
    }

    fun restoreWindowInsets() {
        val window = this.window ?: return
        // Returns the decor to fitting system windows and clears the listener, then stops
        // observing so later lifecycle events are ignored.
        attachInsetsListener(window = window, fitsSystemWindows = true, listener = null)
        lifecycle?.removeObserver(this)
    }

    private fun attachInsetsListener(
        window: Window,
        fitsSystemWindows: Boolean,
        listener: OnApplyWindowInsetsListener?
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, fitsSystemWindows)
        // The listener goes on the decor's first child, the content root; the cast throws if the
        // decor view is not a ViewGroup.
        val rootView = (window.decorView as ViewGroup).getChildAt(0)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, listener)
    }

    private fun applyInsets(rootView: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())

        // Only top, left and right are compared, because the bottom is always rewritten by the IME
        // step below.
        if (rootView.paddingTop != systemBarInsets.top ||
            rootView.paddingLeft != systemBarInsets.left ||
            rootView.paddingRight != systemBarInsets.right
        ) {
            rootView.setPadding(
                systemBarInsets.left,
                if (applyTopInset) systemBarInsets.top else 0,
                systemBarInsets.right,
                systemBarInsets.bottom
            )
        }

        // The keyboard inset replaces the bar inset rather than adding to it, e.g. a 900px IME
        // bottom with a 48px navigation bar gives bottom padding 900, not 948.
        if (imeInsets.bottom > 0) {
            rootView.setPadding(
                rootView.paddingLeft,
                rootView.paddingTop,
                rootView.paddingRight,
                imeInsets.bottom
            )
        } else {
            rootView.setPadding(
                rootView.paddingLeft,
                rootView.paddingTop,
                rootView.paddingRight,
                systemBarInsets.bottom
            )
        }
        onInsetsChanged?.invoke(
            imeInsets.bottom > 0,
            imeInsets,
            systemBarInsets
        )
        // Returned unconsumed, so child views still receive the same insets.
        return windowInsets
    }
}
