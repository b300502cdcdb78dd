/*
 * Declares a one-method callback that receives the InboxType of a clicked tab.
 */
package com.cydeno.gallaDor.ui.utils

import com.cydeno.gallaDor.data.InboxType

interface OnChatTabClicked {
    fun onTabClicked(tab: InboxType)
}
