package com.cydeno.gallaDor.ui.utils

import com.cydeno.gallaDor.data.InboxType

/**
 * One inbox tab. tabBadgeCount may be null.
 */
data class ChatTabData(
    val type: InboxType,
    val tabName: String,
    val tabIcon: String,
    val tabBadgeCount: Int?
)
