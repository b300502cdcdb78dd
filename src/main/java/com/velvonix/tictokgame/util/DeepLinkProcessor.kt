package com.velvonix.tictokgame.util

import android.content.Context

/**
 * Lets callers try several processors in turn.
 */
interface DeepLinkProcessor {
    /** Try to process link; return true if handled */
    fun processLink(link: String?,context: Context): Boolean
}
