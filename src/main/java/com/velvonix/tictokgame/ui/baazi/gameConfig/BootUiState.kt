/*
 * Screen state: loading, content, or an error carrying optional text, click handler and dismiss
 * flag.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.view.View

sealed class BootUiState {
    object Loading : BootUiState()
    object Content : BootUiState()
    class Error(
        val clickListener: View.OnClickListener?,
        val text: String?,
        val dismissable: Boolean = false
    ) : BootUiState() {
        constructor(text: String?) : this(null, text, false)

        /**
         * The listener built here is never null; it simply does nothing when onClick is null.
         */
        constructor(
            dismissable: Boolean,
            text: String?,
            onClick: (() -> Unit)?
        ) : this(View.OnClickListener { onClick?.invoke() }, text, dismissable)
    }
}
