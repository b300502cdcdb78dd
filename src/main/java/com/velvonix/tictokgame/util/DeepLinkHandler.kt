/*
 * Declares one callback that acts on a possibly null link with a Context and returns no result.
 */
package com.velvonix.tictokgame.util

import android.content.Context

interface DeepLinkHandler {
    fun handleLink(link: String?, context: Context)
}
