/*
 * A do-nothing handler with the after-text-changed callback's Editable signature.
 */
package com.velvonix.tictokgame.utils

import android.text.Editable

internal val afterTextChangedNoOp =
    { _: Editable -> }
